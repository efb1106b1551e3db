/*
 * Binds vitals_details_item_layout: a RecyclerView, a record Button, a star ImageView, a title
 * TextView and a type ImageView. Like VitalItemLayoutBinding, its inflate requires a parent,
 * inflates the layout straight into it and binds the parent, so the caller's parent becomes the
 * root. bind looks the five ids up in a fixed order and throws, naming the first one it cannot
 * find.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView extendedVitalItemsRecyclerView;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final ImageView starBtn;

  @NonNull
  public final TextView vitalTitle;

  @NonNull
  public final ImageView vitalTypeImage;

  private VitalsDetailsItemLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView extendedVitalItemsRecyclerView, @NonNull Button recordBtn,
      @NonNull ImageView starBtn, @NonNull TextView vitalTitle,
      @NonNull ImageView vitalTypeImage) {
    this.rootView = rootView;
    this.extendedVitalItemsRecyclerView = extendedVitalItemsRecyclerView;
    this.recordBtn = recordBtn;
    this.starBtn = starBtn;
    this.vitalTitle = vitalTitle;
    this.vitalTypeImage = vitalTypeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the binding root, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's content to parent. The
    // views to bind therefore live under parent.
    inflater.inflate(R.layout.vitals_details_item_layout, parent);
    // Binding parent means getRoot returns the caller's view. The lookups also search everything
    // under parent, not only the newly inflated content.
    return bind(parent);
  }

  @NonNull
  public static VitalsDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from extendedVitalItemsRecyclerView to vitalTypeImage. The first null one leaves
    // the block with id set to it, and the views found before it are discarded.
    missingId: {
      id = R.id.extendedVitalItemsRecyclerView;
      RecyclerView extendedVitalItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extendedVitalItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      Button recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.starBtn;
      ImageView starBtn = ViewBindings.findChildViewById(rootView, id);
      if (starBtn == null) {
        break missingId;
      }

      id = R.id.vitalTitle;
      TextView vitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitalTitle == null) {
        break missingId;
      }

      id = R.id.vitalTypeImage;
      ImageView vitalTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeImage == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, since it is whatever parent the caller
      // supplied.
      return new VitalsDetailsItemLayoutBinding(rootView, extendedVitalItemsRecyclerView, recordBtn,
          starBtn, vitalTitle, vitalTypeImage);
    }
    // The failed id is turned into its resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
