/*
 * Binds four views, a day-time icon, a status icon, a Space and a value text, that are inflated
 * into a caller-supplied parent, which then serves as the binding's root. bind finds each view by
 * id beneath that root, checking the day-time icon first, and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class MarStatusIconDayTimeBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; no view of this layout serves
   * as the root.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up first in bind, so when it is absent its id is the one reported, even if other views
   * are missing too.
   */
  @NonNull
  public final ImageView marStatusDayTimeIcon;

  @NonNull
  public final ImageView marStatusIcon;

  @NonNull
  public final Space marStatusSpace;

  @NonNull
  public final TextView marStatusValue;

  private MarStatusIconDayTimeBinding(@NonNull View rootView,
      @NonNull ImageView marStatusDayTimeIcon, @NonNull ImageView marStatusIcon,
      @NonNull Space marStatusSpace, @NonNull TextView marStatusValue) {
    this.rootView = rootView;
    this.marStatusDayTimeIcon = marStatusDayTimeIcon;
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
  public static MarStatusIconDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are attached straight into parent and then bound from
    // it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }

    // Attaches the inflated views to parent, so bind is handed the parent and searches beneath it.
    inflater.inflate(R.layout.mar_status_icon_day_time, parent);
    return bind(parent);
  }

  @NonNull
  public static MarStatusIconDayTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.marStatusDayTimeIcon;
      ImageView marStatusDayTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (marStatusDayTimeIcon == null) {
        break missingId;
      }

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

      // Created only after all four lookups return views; the root is not cast, so any view
      // holding these ids can be bound.
      return new MarStatusIconDayTimeBinding(rootView, marStatusDayTimeIcon, marStatusIcon,
          marStatusSpace, marStatusValue);
    }
    // getResourceName turns the id of the failed lookup into its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
