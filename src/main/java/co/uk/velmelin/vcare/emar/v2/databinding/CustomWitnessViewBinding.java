/*
 * Wraps a layout whose only view is an ImageView that serves as both the root and
 * witnessPinStatusIcon. bind checks for null, casts, and stores that one object in both fields.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class CustomWitnessViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView witnessPinStatusIcon;

  private CustomWitnessViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView witnessPinStatusIcon) {
    this.rootView = rootView;
    this.witnessPinStatusIcon = witnessPinStatusIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWitnessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWitnessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.custom_witness_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWitnessViewBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so rejecting a null root is the only check before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself. Both fields point to the same ImageView, and a root of any
    // other type fails this cast with ClassCastException.
    ImageView witnessPinStatusIcon = (ImageView) rootView;
    return new CustomWitnessViewBinding((ImageView) rootView, witnessPinStatusIcon);
  }
}
