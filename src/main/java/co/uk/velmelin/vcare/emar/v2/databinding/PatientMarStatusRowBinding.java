/*
 * Wraps a row layout whose root is a MARStatusRowView and that has no other bound views. inflate
 * creates the row detached, adds it to a parent only when asked, and passes it to bind, which
 * checks the root for null and casts it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusRowView;

public final class PatientMarStatusRowBinding implements ViewBinding {
  @NonNull
  private final MARStatusRowView rootView;

  private PatientMarStatusRowBinding(@NonNull MARStatusRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MARStatusRowView getRoot() {
    return rootView;
  }

  /**
   * The row is inflated with no parent, so its root layout_ attributes are not applied until it is
   * placed in a container.
   */
  @NonNull
  public static PatientMarStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientMarStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_mar_status_row, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientMarStatusRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would be stored
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new PatientMarStatusRowBinding((MARStatusRowView) rootView);
  }
}
