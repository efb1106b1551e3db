/*
 * Binds a status icon, a Space and a value text that are inflated directly into a caller's parent,
 * which then serves as the binding's root. bind fetches the three children by id beneath that root
 * and throws a NullPointerException naming the first one it cannot find.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MarStatusIconBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view given to bind; no view of this layout serves as the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView marStatusIcon;

  @NonNull
  public final Space marStatusSpace;

  @NonNull
  public final TextView marStatusValue;

  private MarStatusIconBinding(@NonNull View rootView, @NonNull ImageView marStatusIcon,
      @NonNull Space marStatusSpace, @NonNull TextView marStatusValue) {
    this.rootView = rootView;
    this.marStatusIcon = marStatusIcon;
    this.marStatusSpace = marStatusSpace;
    this.marStatusValue = marStatusValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarStatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, since the layout's views are added straight into parent and then
    // bound from it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }

    // Attaches the inflated views to parent; calling this again on the same parent adds a second
    // set of them.
    inflater.inflate(R.layout.mar_status_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static MarStatusIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run icon, space, value, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.marStatusIcon;
      ImageView marStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (marStatusIcon == null) {
        break missingId;
      }

      id = R.id.marStatusSpace;
      Space marStatusSpace = ViewBindings.findChildViewById(rootView, id);
      if (marStatusSpace == null) {
        break missingId;
      }

      id = R.id.marStatusValue;
      TextView marStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (marStatusValue == null) {
        break missingId;
      }

      return new MarStatusIconBinding(rootView, marStatusIcon, marStatusSpace, marStatusValue);
    }
    // getResourceName expands the id of the failed lookup into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
