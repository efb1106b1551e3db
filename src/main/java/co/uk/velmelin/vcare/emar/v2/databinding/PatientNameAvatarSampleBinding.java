/*
 * Wraps a sample layout whose root is a PatientNameAvatar and that has no other bound views.
 * inflate creates the root detached, adds it to a parent only when asked, and passes it to bind,
 * which checks it for null and casts it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatar;

public final class PatientNameAvatarSampleBinding implements ViewBinding {
  @NonNull
  private final PatientNameAvatar rootView;

  private PatientNameAvatarSampleBinding(@NonNull PatientNameAvatar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PatientNameAvatar getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until a container gives it
   * layout params.
   */
  @NonNull
  public static PatientNameAvatarSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientNameAvatarSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_name_avatar_sample, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientNameAvatarSampleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new PatientNameAvatarSampleBinding((PatientNameAvatar) rootView);
  }
}
