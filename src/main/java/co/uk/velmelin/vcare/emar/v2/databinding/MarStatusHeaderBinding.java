/*
 * Binds a header layout whose views are inflated straight into a caller-supplied parent, so the
 * binding has no root of its own. getRoot returns that parent, and bind looks up the header icon
 * and text beneath it.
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

public final class MarStatusHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView marHeaderIcon;

  @NonNull
  public final TextView marHeaderText;

  private MarStatusHeaderBinding(@NonNull View rootView, @NonNull ImageView marHeaderIcon,
      @NonNull TextView marHeaderText) {
    this.rootView = rootView;
    this.marHeaderIcon = marHeaderIcon;
    this.marHeaderText = marHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added straight into it and then bound
    // from it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so bind is given the parent
    // and finds the children beneath it.
    inflater.inflate(R.layout.mar_status_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MarStatusHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.marHeaderIcon;
      ImageView marHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (marHeaderIcon == null) {
        break missingId;
      }

      id = R.id.marHeaderText;
      TextView marHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (marHeaderText == null) {
        break missingId;
      }

      // No cast is made here, unlike bindings with a typed root, so any view holding both ids can
      // be bound.
      return new MarStatusHeaderBinding(rootView, marHeaderIcon, marHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
