/*
 * Binds the inflated mar_details_scheduled_round_status_row layout to typed fields for its round
 * time, status icon list, and take-all and skip-all buttons. inflate creates the tree and hands it
 * to bind. bind requires all five child views and throws naming the first one absent; otherwise it
 * wraps them through the private constructor. getRoot returns the root as a
 * ScheduledRoundStatusRow.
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
import co.uk.velmelin.vcare.emar.v2.mardetails.ScheduledRoundStatusRow;
import co.uk.velmelin.vcare.emar.v2.marstatus.ScheduledStatusIconsListView;

/**
 * Every field here is required, so none can be null after bind returns.
 */
public final class MarDetailsScheduledRoundStatusRowBinding implements ViewBinding {
  @NonNull
  private final ScheduledRoundStatusRow rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView roundTime;

  @NonNull
  public final Button skipAllButton;

  @NonNull
  public final ScheduledStatusIconsListView statusList;

  @NonNull
  public final Button takeAllButton;

  private MarDetailsScheduledRoundStatusRowBinding(@NonNull ScheduledRoundStatusRow rootView,
      @NonNull View anchor, @NonNull TextView roundTime, @NonNull Button skipAllButton,
      @NonNull ScheduledStatusIconsListView statusList, @NonNull Button takeAllButton) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.roundTime = roundTime;
    this.skipAllButton = skipAllButton;
    this.statusList = statusList;
    this.takeAllButton = takeAllButton;
  }

  @Override
  @NonNull
  public ScheduledRoundStatusRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsScheduledRoundStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsScheduledRoundStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself; when attachToParent is true, parent must
    // be non-null because the row is added to it explicitly below.
    View root = inflater.inflate(R.layout.mar_details_scheduled_round_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsScheduledRoundStatusRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order anchor, roundTime, skipAllButton, statusList, takeAllButton, and
    // the first absent one is the one reported.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.roundTime;
      TextView roundTime = ViewBindings.findChildViewById(rootView, id);
      if (roundTime == null) {
        break missingId;
      }

      id = R.id.skipAllButton;
      Button skipAllButton = ViewBindings.findChildViewById(rootView, id);
      if (skipAllButton == null) {
        break missingId;
      }

      id = R.id.statusList;
      ScheduledStatusIconsListView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.takeAllButton;
      Button takeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (takeAllButton == null) {
        break missingId;
      }

      // Requires the root to be a ScheduledRoundStatusRow; any other root type throws
      // ClassCastException.
      return new MarDetailsScheduledRoundStatusRowBinding((ScheduledRoundStatusRow) rootView, anchor,
          roundTime, skipAllButton, statusList, takeAllButton);
    }
    // Reports the full resource name, e.g. "co.uk.velmelin.vcare.emar.v2:id/roundTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, since a successful bind returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
