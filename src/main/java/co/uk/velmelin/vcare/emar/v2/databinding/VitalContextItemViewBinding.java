/*
 * Binds the vital_context_item_view layout, whose top-level view is itself a
 * VitalsContextMenuItemView. No child views are looked up, so the binding holds only that root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuItemView;

/**
 * A view binding class for the layout/vital_context_item_view.xml
 */
public final class VitalContextItemViewBinding implements ViewBinding {
  @NonNull
  private final VitalsContextMenuItemView rootView;

  @Override
  @NonNull
  public final VitalsContextMenuItemView getRoot() {
    return this.rootView;
  }

  private VitalContextItemViewBinding(@NonNull VitalsContextMenuItemView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static VitalContextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalContextItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view itself, not the parent.
    View root = inflater.inflate(R.layout.vital_context_item_view, parent, false);

    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static VitalContextItemViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a caller can still pass null. Casting null does not
    // throw, so without this check a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than VitalsContextMenuItemView fails here with a
    // ClassCastException.
    return new VitalContextItemViewBinding((VitalsContextMenuItemView)rootView);
  }
}
