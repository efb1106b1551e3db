/*
 * Wraps a layout made of a single TextView that is both the root and the witnessPinStatus view.
 * bind checks for null, casts once, and stores the same object in both fields, so getRoot() and
 * witnessPinStatus are interchangeable.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class CustomWitnessStatusViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView witnessPinStatus;

  private CustomWitnessStatusViewBinding(@NonNull TextView rootView,
      @NonNull TextView witnessPinStatus) {
    this.rootView = rootView;
    this.witnessPinStatus = witnessPinStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWitnessStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWitnessStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only for a true attachToParent, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_witness_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWitnessStatusViewBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this explicit null check is the only guard before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the status view. Both constructor arguments are the same TextView, and a
    // non-TextView root throws ClassCastException here.
    TextView witnessPinStatus = (TextView) rootView;
    return new CustomWitnessStatusViewBinding((TextView) rootView, witnessPinStatus);
  }
}
