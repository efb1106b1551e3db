/*
 * Holds typed references to the views of the settings_carehome_screen layout, so callers can reach
 * the four LabelValue fields and the grid without doing their own lookups. Both inflate overloads
 * build the layout without attaching it during inflation and pass the root to bind. bind looks up
 * each required child by id and returns a binding only when all five are found. A missing child
 * ends the lookup at once and throws NullPointerException naming that id; getRoot returns the
 * ConstraintLayout root for the caller to display.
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

public final class SettingsCarehomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValue careHomeAddress;

  @NonNull
  public final LabelValue careHomeEmail;

  @NonNull
  public final LabelValue careHomeName;

  @NonNull
  public final LabelValue careHomePhone;

  @NonNull
  public final GridLayout patientDetailsGrid;

  private SettingsCarehomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValue careHomeAddress, @NonNull LabelValue careHomeEmail,
      @NonNull LabelValue careHomeName, @NonNull LabelValue careHomePhone,
      @NonNull GridLayout patientDetailsGrid) {
    this.rootView = rootView;
    this.careHomeAddress = careHomeAddress;
    this.careHomeEmail = careHomeEmail;
    this.careHomeName = careHomeName;
    this.careHomePhone = careHomePhone;
    this.patientDetailsGrid = patientDetailsGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCarehomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCarehomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.settings_carehome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCarehomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched for, and the code after the block reports that id.
    missingId: {
      id = R.id.careHomeAddress;
      LabelValue careHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (careHomeAddress == null) {
        break missingId;
      }

      id = R.id.careHomeEmail;
      LabelValue careHomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (careHomeEmail == null) {
        break missingId;
      }

      id = R.id.careHomeName;
      LabelValue careHomeName = ViewBindings.findChildViewById(rootView, id);
      if (careHomeName == null) {
        break missingId;
      }

      id = R.id.careHomePhone;
      LabelValue careHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (careHomePhone == null) {
        break missingId;
      }

      id = R.id.patientDetailsGrid;
      GridLayout patientDetailsGrid = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsGrid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException.
      return new SettingsCarehomeScreenBinding((ConstraintLayout) rootView, careHomeAddress,
          careHomeEmail, careHomeName, careHomePhone, patientDetailsGrid);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
