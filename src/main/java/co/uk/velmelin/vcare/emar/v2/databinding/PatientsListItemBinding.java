/*
 * Binds a patient list row whose root is itself a PatientListItemIdentificationView and exposes
 * only that root. inflate loads the row layout and passes it to bind. bind rejects a null root
 * with a NullPointerException naming rootView, then casts it; it looks up no child views.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListItemIdentificationView;

public final class PatientsListItemBinding implements ViewBinding {
  @NonNull
  private final PatientListItemIdentificationView rootView;

  private PatientsListItemBinding(@NonNull PatientListItemIdentificationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PatientListItemIdentificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.patients_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientsListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    return new PatientsListItemBinding((PatientListItemIdentificationView) rootView);
  }
}
