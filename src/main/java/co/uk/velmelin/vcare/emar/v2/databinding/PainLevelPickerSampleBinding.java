/*
 * Wraps the pain_level_picker_sample layout, whose root view is itself a PainLevelPicker and which
 * exposes no child views. inflate creates that root and passes it to bind, and bind just checks it
 * for null and casts it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPicker;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PainLevelPickerSampleBinding implements ViewBinding {
  @NonNull
  private final PainLevelPicker rootView;

  private PainLevelPickerSampleBinding(@NonNull PainLevelPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PainLevelPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static PainLevelPickerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PainLevelPickerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the picker root rather than the parent.
    View root = inflater.inflate(R.layout.pain_level_picker_sample, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PainLevelPickerSampleBinding bind(@NonNull View rootView) {
    // No child lookups are done, so a null root is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PainLevelPicker.
    return new PainLevelPickerSampleBinding((PainLevelPicker) rootView);
  }
}
