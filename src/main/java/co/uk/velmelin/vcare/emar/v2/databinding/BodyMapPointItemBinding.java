/*
 * Holds typed references to the views of the body map point item layout, which has a region name,
 * status and last-applied text plus take, skip and cancel buttons. Callers either inflate the
 * layout and bind in one step, or bind a root view that was already inflated. Binding looks up
 * each child by id and fails with a NullPointerException that names the first missing view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class BodyMapPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView lastApplied;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout pointRoot;

  @NonNull
  public final TextView pointStatus;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button takeButton;

  private BodyMapPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView lastApplied,
      @NonNull ConstraintLayout pointRoot, @NonNull TextView pointStatus,
      @NonNull TextView regionName, @NonNull Button skipButton, @NonNull Button takeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lastApplied = lastApplied;
    this.pointRoot = pointRoot;
    this.pointStatus = pointStatus;
    this.regionName = regionName;
    this.skipButton = skipButton;
    this.takeButton = takeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyMapPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new view unattached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyMapPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item's own root rather than the
    // parent. Attaching is then done by hand below, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.body_map_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyMapPointItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If any lookup returns null, the code breaks out of this labeled block to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lastApplied;
      TextView lastApplied = ViewBindings.findChildViewById(rootView, id);
      if (lastApplied == null) {
        break missingId;
      }

      // The root doubles as pointRoot without any lookup. A root that is not a ConstraintLayout
      // makes this cast throw a ClassCastException.
      ConstraintLayout pointRoot = (ConstraintLayout) rootView;

      id = R.id.pointStatus;
      TextView pointStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointStatus == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.takeButton;
      Button takeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeButton == null) {
        break missingId;
      }

      return new BodyMapPointItemBinding((ConstraintLayout) rootView, cancelButton, lastApplied,
          pointRoot, pointStatus, regionName, skipButton, takeButton);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
