/*
 * Gives typed access to the vital_extended_item_view layout, whose root is itself a
 * VitalExtendedItemView, so no child lookup is needed. Both inflate overloads end in bind, which
 * casts the root once and stores that same object as both rootView and vitalExtnItemView.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalExtendedItemView;

public final class VitalExtendedItemViewBinding implements ViewBinding {
  @NonNull
  private final VitalExtendedItemView rootView;

  @NonNull
  public final VitalExtendedItemView vitalExtnItemView;

  private VitalExtendedItemViewBinding(@NonNull VitalExtendedItemView rootView,
      @NonNull VitalExtendedItemView vitalExtnItemView) {
    this.rootView = rootView;
    this.vitalExtnItemView = vitalExtnItemView;
  }

  @Override
  @NonNull
  public VitalExtendedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalExtendedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalExtendedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root takes layout params
    // suited to that parent. The addView below does the attaching, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vital_extended_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalExtendedItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of any other type fails here with
    // ClassCastException.
    VitalExtendedItemView vitalExtnItemView = (VitalExtendedItemView) rootView;

    return new VitalExtendedItemViewBinding((VitalExtendedItemView) rootView, vitalExtnItemView);
  }
}
