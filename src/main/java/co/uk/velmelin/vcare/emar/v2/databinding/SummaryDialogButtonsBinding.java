/*
 * Holds typed references to the back button, the take button and their ConstraintLayout anchor
 * from the summary_dialog_buttons layout. The two-argument inflate places the layout straight into
 * an existing parent, and bind then finds the three views beneath that parent, so the parent
 * itself becomes the binding's root. bind checks the views in a fixed order and fails on the first
 * one it cannot find.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class SummaryDialogButtonsBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogSummaryBack;

  @NonNull
  public final ConstraintLayout dialogSummaryBottomButtonsAnchor;

  @NonNull
  public final Button dialogSummaryTake;

  private SummaryDialogButtonsBinding(@NonNull View rootView, @NonNull Button dialogSummaryBack,
      @NonNull ConstraintLayout dialogSummaryBottomButtonsAnchor,
      @NonNull Button dialogSummaryTake) {
    this.rootView = rootView;
    this.dialogSummaryBack = dialogSummaryBack;
    this.dialogSummaryBottomButtonsAnchor = dialogSummaryBottomButtonsAnchor;
    this.dialogSummaryTake = dialogSummaryTake;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails with a
    // NullPointerException naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.summary_dialog_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static SummaryDialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of the block reports exactly the view
    // that was missing. For example, a layout without dialogSummaryTake throws with that ID, even
    // though the first two lookups succeeded.
    missingId: {
      id = R.id.dialogSummaryBack;
      Button dialogSummaryBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryBack == null) {
        break missingId;
      }

      id = R.id.dialogSummaryBottomButtonsAnchor;
      ConstraintLayout dialogSummaryBottomButtonsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryBottomButtonsAnchor == null) {
        break missingId;
      }

      id = R.id.dialogSummaryTake;
      Button dialogSummaryTake = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryTake == null) {
        break missingId;
      }

      return new SummaryDialogButtonsBinding(rootView, dialogSummaryBack,
          dialogSummaryBottomButtonsAnchor, dialogSummaryTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
