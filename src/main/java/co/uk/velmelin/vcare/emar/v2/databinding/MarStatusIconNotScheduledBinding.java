/*
 * Binds a status icon and value text that are inflated into a caller-supplied parent, with that
 * parent as the binding's root. bind fetches both views by id beneath the root and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class MarStatusIconNotScheduledBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView marStatusIcon;

  @NonNull
  public final TextView marStatusValue;

  private MarStatusIconNotScheduledBinding(@NonNull View rootView,
      @NonNull ImageView marStatusIcon, @NonNull TextView marStatusValue) {
    this.rootView = rootView;
    this.marStatusIcon = marStatusIcon;
    this.marStatusValue = marStatusValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarStatusIconNotScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are added straight into parent and then bound from it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }

    // Attaches the inflated views to parent; bind then searches beneath the parent for the two
    // ids.
    inflater.inflate(R.layout.mar_status_icon_not_scheduled, parent);
    return bind(parent);
  }

  @NonNull
  public static MarStatusIconNotScheduledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The icon is checked before the value text, so if both are missing the icon's id is reported.
    missingId: {
      id = R.id.marStatusIcon;
      ImageView marStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (marStatusIcon == null) {
        break missingId;
      }

      id = R.id.marStatusValue;
      TextView marStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (marStatusValue == null) {
        break missingId;
      }

      return new MarStatusIconNotScheduledBinding(rootView, marStatusIcon, marStatusValue);
    }
    // getResourceName expands the id of the failed lookup into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
