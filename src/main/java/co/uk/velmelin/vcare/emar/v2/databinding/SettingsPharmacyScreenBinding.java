/*
 * Holds typed references to the views of the settings_pharmacy_screen layout: the grid and four
 * LabelValue fields for the pharmacy details. Both inflate overloads build the layout without
 * attaching it during inflation and pass the root to bind. bind checks each required child in
 * order and creates the binding only when all five exist. The first missing one stops the search
 * and throws NullPointerException naming its resource id; getRoot returns the ConstraintLayout
 * root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.utils.LabelValue;

public final class SettingsPharmacyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout patientDetailsGrid;

  @NonNull
  public final LabelValue pharmacyAddress;

  @NonNull
  public final LabelValue pharmacyEmail;

  @NonNull
  public final LabelValue pharmacyName;

  @NonNull
  public final LabelValue pharmacyPhone;

  private SettingsPharmacyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout patientDetailsGrid, @NonNull LabelValue pharmacyAddress,
      @NonNull LabelValue pharmacyEmail, @NonNull LabelValue pharmacyName,
      @NonNull LabelValue pharmacyPhone) {
    this.rootView = rootView;
    this.patientDetailsGrid = patientDetailsGrid;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyEmail = pharmacyEmail;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhone = pharmacyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPharmacyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the returned root is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPharmacyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_pharmacy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPharmacyScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If pharmacyEmail is absent, the block breaks with id equal to
    // R.id.pharmacyEmail, and later views are never searched.
    missingId: {
      id = R.id.patientDetailsGrid;
      GridLayout patientDetailsGrid = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsGrid == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      LabelValue pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyEmail;
      LabelValue pharmacyEmail = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyEmail == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      LabelValue pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacyPhone;
      LabelValue pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SettingsPharmacyScreenBinding((ConstraintLayout) rootView, patientDetailsGrid,
          pharmacyAddress, pharmacyEmail, pharmacyName, pharmacyPhone);
    }
    // Converts the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
