/*
 * Binds measurement_item_view, whose root is a single MeasurementItemView with no child lookups at
 * all; the root and mivLayout are the same object.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.MeasurementItemView;

public final class MeasurementItemViewBinding implements ViewBinding {
  @NonNull
  private final MeasurementItemView rootView;

  @NonNull
  public final MeasurementItemView mivLayout;

  private MeasurementItemViewBinding(@NonNull MeasurementItemView rootView,
      @NonNull MeasurementItemView mivLayout) {
    this.rootView = rootView;
    this.mivLayout = mivLayout;
  }

  @Override
  @NonNull
  public MeasurementItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.measurement_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementItemViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null rootView is caught explicitly, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a MeasurementItemView.
    MeasurementItemView mivLayout = (MeasurementItemView) rootView;

    return new MeasurementItemViewBinding((MeasurementItemView) rootView, mivLayout);
  }
}
