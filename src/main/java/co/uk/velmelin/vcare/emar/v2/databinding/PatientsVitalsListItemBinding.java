/*
 * Binds a vitals list row whose root is a PatientVitalsListItemIdentificationView and exposes only
 * that root. Both inflate overloads load the row layout and pass the root to bind. bind rejects a
 * null root with a NullPointerException naming rootView, then casts it; it looks up no child
 * views.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientVitalsListItemIdentificationView;

public final class PatientsVitalsListItemBinding implements ViewBinding {
  @NonNull
  private final PatientVitalsListItemIdentificationView rootView;

  private PatientsVitalsListItemBinding(@NonNull PatientVitalsListItemIdentificationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PatientVitalsListItemIdentificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientsVitalsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientsVitalsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patients_vitals_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientsVitalsListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout with a different root type makes this cast throw ClassCastException.
    return new PatientsVitalsListItemBinding((PatientVitalsListItemIdentificationView) rootView);
  }
}
