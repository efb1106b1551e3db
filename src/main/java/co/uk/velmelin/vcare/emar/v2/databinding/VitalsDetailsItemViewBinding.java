/*
 * Gives typed access to vitals_details_item_view, whose root is a VitalsDetailsItemView. bind
 * casts that root once and stores the same object as both rootView and vitalDetailsItemLayout, so
 * both refer to one view. The inflate overloads inflate detached, attach to the parent only when
 * asked, then call bind.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsItemView;

public final class VitalsDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final VitalsDetailsItemView rootView;

  @NonNull
  public final VitalsDetailsItemView vitalDetailsItemLayout;

  private VitalsDetailsItemViewBinding(@NonNull VitalsDetailsItemView rootView,
      @NonNull VitalsDetailsItemView vitalDetailsItemLayout) {
    this.rootView = rootView;
    this.vitalDetailsItemLayout = vitalDetailsItemLayout;
  }

  @Override
  @NonNull
  public VitalsDetailsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params. A true
    // attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.vitals_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsDetailsItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so it is cast rather than searched for. A root of any
    // other type fails with ClassCastException.
    VitalsDetailsItemView vitalDetailsItemLayout = (VitalsDetailsItemView) rootView;

    return new VitalsDetailsItemViewBinding((VitalsDetailsItemView) rootView,
        vitalDetailsItemLayout);
  }
}
