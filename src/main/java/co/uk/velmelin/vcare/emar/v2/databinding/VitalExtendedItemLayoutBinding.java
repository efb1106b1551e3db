/*
 * Binds the vital_extended_item_layout layout, a ConstraintLayout row. It exposes a divider,
 * several image views, an inner ConstraintLayout and text views for a value, a time and an
 * updater. inflate builds the tree, and bind collects nine children by ID in a fixed order into
 * public fields. The first absent ID stops binding with a NullPointerException that names it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalExtendedItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView moreBtn;

  public final ImageView notesBtn;

  public final ImageView vitalDeviceMeasurementIcon;

  public final TextView vitalMeasurementTime;

  /**
   * An inner ConstraintLayout found by ID. It is separate from the root that getRoot() returns.
   */
  public final ConstraintLayout vitalRecordLayout;

  /**
   * Uses the same R.id.vitalTypeImage as VitalContextItemLayoutBinding. Each lookup is scoped to
   * its own root view, so each binding gets the view from its own layout.
   */
  public final ImageView vitalTypeImage;

  public final TextView vitalUpdatedBy;

  public final TextView vitalValue;

  private VitalExtendedItemLayoutBinding(ConstraintLayout rootView, View divider, ImageView moreBtn,
      ImageView notesBtn, ImageView vitalDeviceMeasurementIcon, TextView vitalMeasurementTime,
      ConstraintLayout vitalRecordLayout, ImageView vitalTypeImage, TextView vitalUpdatedBy,
      TextView vitalValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.moreBtn = moreBtn;
    this.notesBtn = notesBtn;
    this.vitalDeviceMeasurementIcon = vitalDeviceMeasurementIcon;
    this.vitalMeasurementTime = vitalMeasurementTime;
    this.vitalRecordLayout = vitalRecordLayout;
    this.vitalTypeImage = vitalTypeImage;
    this.vitalUpdatedBy = vitalUpdatedBy;
    this.vitalValue = vitalValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VitalExtendedItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VitalExtendedItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.vital_extended_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VitalExtendedItemLayoutBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Typed as a plain View, so a view of any class under this ID passes; only its absence stops
      // binding.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.notesBtn;
      ImageView notesBtn = ViewBindings.findChildViewById(rootView, id);
      if (notesBtn == null) {
        break missingId;
      }

      id = R.id.vitalDeviceMeasurementIcon;
      ImageView vitalDeviceMeasurementIcon = ViewBindings.findChildViewById(rootView, id);
      if (vitalDeviceMeasurementIcon == null) {
        break missingId;
      }

      id = R.id.vitalMeasurementTime;
      TextView vitalMeasurementTime = ViewBindings.findChildViewById(rootView, id);
      if (vitalMeasurementTime == null) {
        break missingId;
      }

      id = R.id.vitalRecordLayout;
      ConstraintLayout vitalRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalRecordLayout == null) {
        break missingId;
      }

      id = R.id.vitalTypeImage;
      ImageView vitalTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeImage == null) {
        break missingId;
      }

      id = R.id.vitalUpdatedBy;
      TextView vitalUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (vitalUpdatedBy == null) {
        break missingId;
      }

      id = R.id.vitalValue;
      TextView vitalValue = ViewBindings.findChildViewById(rootView, id);
      if (vitalValue == null) {
        break missingId;
      }

      // All nine children were found before this point. The root cast still fails with a
      // ClassCastException if the top view is not a ConstraintLayout.
      return new VitalExtendedItemLayoutBinding((ConstraintLayout) rootView, divider, moreBtn,
          notesBtn, vitalDeviceMeasurementIcon, vitalMeasurementTime, vitalRecordLayout,
          vitalTypeImage, vitalUpdatedBy, vitalValue);
    }
    // If notesBtn and vitalValue are both absent, the block stops at notesBtn, so only notesBtn is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
