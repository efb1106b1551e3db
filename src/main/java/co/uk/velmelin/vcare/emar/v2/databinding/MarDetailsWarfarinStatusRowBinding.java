/*
 * Binds a row layout whose root is a WarfarinStatusRow, exposing an anchor view, a status text and
 * separate take and skip buttons. inflate creates the layout and passes its root to bind, which
 * finds the four children by id in a fixed order and then casts the root. The first id that cannot
 * be found is reported by its resource name in a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.WarfarinStatusRow;

public final class MarDetailsWarfarinStatusRowBinding implements ViewBinding {
  /**
   * Typed as WarfarinStatusRow because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final WarfarinStatusRow rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView drugRowStatusText;

  @NonNull
  public final Button skipWarfarinButton;

  @NonNull
  public final Button takeWarfarinButton;

  private MarDetailsWarfarinStatusRowBinding(@NonNull WarfarinStatusRow rootView,
      @NonNull View anchor, @NonNull TextView drugRowStatusText,
      @NonNull Button skipWarfarinButton, @NonNull Button takeWarfarinButton) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.drugRowStatusText = drugRowStatusText;
    this.skipWarfarinButton = skipWarfarinButton;
    this.takeWarfarinButton = takeWarfarinButton;
  }

  @Override
  @NonNull
  public WarfarinStatusRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsWarfarinStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsWarfarinStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the row itself; when attachToParent is
    // true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.mar_details_warfarin_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsWarfarinStatusRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order anchor, status text, skip, take decides which id is named when several views are
    // missing.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.drugRowStatusText;
      TextView drugRowStatusText = ViewBindings.findChildViewById(rootView, id);
      if (drugRowStatusText == null) {
        break missingId;
      }

      id = R.id.skipWarfarinButton;
      Button skipWarfarinButton = ViewBindings.findChildViewById(rootView, id);
      if (skipWarfarinButton == null) {
        break missingId;
      }

      id = R.id.takeWarfarinButton;
      Button takeWarfarinButton = ViewBindings.findChildViewById(rootView, id);
      if (takeWarfarinButton == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is another view class, even with all four children
      // present.
      return new MarDetailsWarfarinStatusRowBinding((WarfarinStatusRow) rootView, anchor,
          drugRowStatusText, skipWarfarinButton, takeWarfarinButton);
    }
    // id still holds the lookup that broke out; getResourceName gives its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
