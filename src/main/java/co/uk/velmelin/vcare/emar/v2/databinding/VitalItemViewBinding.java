/*
 * Gives typed access to vital_item_view, whose root is a VitalItemView. No child views are looked
 * up, so the binding exposes only that root, through getRoot. The one-argument inflate passes a
 * null parent and no attaching. The other overload inflates detached, adds the root to the parent
 * when asked, then calls bind.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalItemView;

public final class VitalItemViewBinding implements ViewBinding {
  @NonNull
  private final VitalItemView rootView;

  private VitalItemViewBinding(@NonNull VitalItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VitalItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params. The
    // explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vital_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a VitalItemView fails this cast with ClassCastException.
    return new VitalItemViewBinding((VitalItemView) rootView);
  }
}
