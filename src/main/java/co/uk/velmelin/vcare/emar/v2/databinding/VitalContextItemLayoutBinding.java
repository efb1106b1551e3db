/*
 * Binds the vital_context_item_layout layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, and exposes an inner LinearLayout, an image view and a text view. inflate
 * builds the tree, and bind fetches the three children by ID in a fixed order. bind throws a
 * NullPointerException that names the first ID absent.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalContextItemLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A child container found by ID under the root. It is a separate view from the FrameLayout that
   * getRoot() returns.
   */
  public final LinearLayout vitalContextItemLayout;

  public final ImageView vitalTypeImage;

  public final TextView vitalTypeTitle;

  private VitalContextItemLayoutBinding(FrameLayout rootView, LinearLayout vitalContextItemLayout,
      ImageView vitalTypeImage, TextView vitalTypeTitle) {
    this.rootView = rootView;
    this.vitalContextItemLayout = vitalContextItemLayout;
    this.vitalTypeImage = vitalTypeImage;
    this.vitalTypeTitle = vitalTypeTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VitalContextItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VitalContextItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.vital_context_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VitalContextItemLayoutBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.vitalContextItemLayout;
      LinearLayout vitalContextItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalContextItemLayout == null) {
        break missingId;
      }

      id = R.id.vitalTypeImage;
      ImageView vitalTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeImage == null) {
        break missingId;
      }

      id = R.id.vitalTypeTitle;
      TextView vitalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose top view is another type fails here with a
      // ClassCastException, even if all children were found.
      return new VitalContextItemLayoutBinding((FrameLayout) rootView, vitalContextItemLayout,
          vitalTypeImage, vitalTypeTitle);
    }
    // If vitalTypeImage and vitalTypeTitle are both absent, the block stops at vitalTypeImage, so
    // only that ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
