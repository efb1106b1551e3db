/*
 * Binds the insulin status row layout, whose root is the InsulinStatusRow view, exposing an anchor
 * view and a status TextView. inflate creates the layout and passes it to bind, which checks
 * anchor and then drugRowStatusText and throws on the first one missing.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.InsulinStatusRow;

public final class MarDetailsInsulinStatusRowBinding implements ViewBinding {
  /**
   * Typed as InsulinStatusRow, and getRoot returns it under that type so callers reach the row
   * without a cast.
   */
  @NonNull
  private final InsulinStatusRow rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView drugRowStatusText;

  private MarDetailsInsulinStatusRowBinding(@NonNull InsulinStatusRow rootView,
      @NonNull View anchor, @NonNull TextView drugRowStatusText) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.drugRowStatusText = drugRowStatusText;
  }

  @Override
  @NonNull
  public InsulinStatusRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsInsulinStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsInsulinStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind receives the row itself, not the parent.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mar_details_insulin_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsInsulinStatusRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, anchor is checked first, so the error names anchor.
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

      // Throws ClassCastException if bind is handed a root that is not an InsulinStatusRow.
      return new MarDetailsInsulinStatusRowBinding((InsulinStatusRow) rootView, anchor,
          drugRowStatusText);
    }
    // Converts the id to its resource name for the message. This throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
