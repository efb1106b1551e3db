/*
 * Binding for a layout whose only bound view is its MedicineAdministrationDrugRow root, so bind
 * checks the root for null and casts it without looking up any children.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.MedicineAdministrationDrugRow;

public final class MarDetailsMedicineAdministrationBinding implements ViewBinding {
  @NonNull
  private final MedicineAdministrationDrugRow rootView;

  private MarDetailsMedicineAdministrationBinding(@NonNull MedicineAdministrationDrugRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MedicineAdministrationDrugRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsMedicineAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsMedicineAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the row itself reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mar_details_medicine_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsMedicineAdministrationBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds. Without this check, a null root would produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MedicineAdministrationDrugRow.
    return new MarDetailsMedicineAdministrationBinding((MedicineAdministrationDrugRow) rootView);
  }
}
