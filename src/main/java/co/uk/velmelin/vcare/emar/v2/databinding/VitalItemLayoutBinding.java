/*
 * Binds the four views of vital_item_layout: two ImageViews and two TextViews. Unlike the inflate
 * methods that return a detached root, inflate here requires a parent, inflates the layout
 * straight into it and then binds the parent itself. The parent therefore becomes the binding's
 * root, and its children are searched by id. bind stops at the first id it cannot find and reports
 * that id by resource name.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView vitalDeviceMeasurementIcon;

  @NonNull
  public final TextView vitalMeasurementTime;

  @NonNull
  public final ImageView vitalTypeImage;

  @NonNull
  public final TextView vitalValue;

  private VitalItemLayoutBinding(@NonNull View rootView,
      @NonNull ImageView vitalDeviceMeasurementIcon, @NonNull TextView vitalMeasurementTime,
      @NonNull ImageView vitalTypeImage, @NonNull TextView vitalValue) {
    this.rootView = rootView;
    this.vitalDeviceMeasurementIcon = vitalDeviceMeasurementIcon;
    this.vitalMeasurementTime = vitalMeasurementTime;
    this.vitalTypeImage = vitalTypeImage;
    this.vitalValue = vitalValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root of the binding, so without one there is nothing to inflate into
    // or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why bind searches
    // parent rather than a returned view, and why getRoot later returns the caller's parent.
    inflater.inflate(R.layout.vital_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VitalItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labelled block with id still holding the id that failed. Only
    // a run where every view is found reaches the return inside.
    missingId: {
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

      id = R.id.vitalTypeImage;
      ImageView vitalTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeImage == null) {
        break missingId;
      }

      id = R.id.vitalValue;
      TextView vitalValue = ViewBindings.findChildViewById(rootView, id);
      if (vitalValue == null) {
        break missingId;
      }

      return new VitalItemLayoutBinding(rootView, vitalDeviceMeasurementIcon, vitalMeasurementTime,
          vitalTypeImage, vitalValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view. For example, if only vitalValue is missing, the message carries the vitalValue
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
