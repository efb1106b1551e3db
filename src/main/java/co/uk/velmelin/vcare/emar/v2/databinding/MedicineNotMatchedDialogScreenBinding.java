/*
 * Binds the not-matched dialog layout, a ConstraintLayout root holding a text view and two
 * barriers, to typed fields. inflate creates the layout detached and adds it to a parent only on
 * request. bind then looks up the three required children in order and throws, naming the first
 * missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MedicineNotMatchedDialogScreenBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so a layout whose root is not a ConstraintLayout throws
   * ClassCastException after the lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier dialogButtonsBottomBarrier;

  @NonNull
  public final TextView dialogMedicineDoesNotMatch;

  @NonNull
  public final Barrier dialogTitleAnchor;

  private MedicineNotMatchedDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier dialogButtonsBottomBarrier,
      @NonNull TextView dialogMedicineDoesNotMatch, @NonNull Barrier dialogTitleAnchor) {
    this.rootView = rootView;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.dialogMedicineDoesNotMatch = dialogMedicineDoesNotMatch;
    this.dialogTitleAnchor = dialogTitleAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineNotMatchedDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to
    // resolve against until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineNotMatchedDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for parent, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.medicine_not_matched_dialog_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; the
      // one-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineNotMatchedDialogScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogButtonsBottomBarrier;
      Barrier dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialogMedicineDoesNotMatch;
      TextView dialogMedicineDoesNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (dialogMedicineDoesNotMatch == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      Barrier dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view, so it is found by id like any other child
      // before the root is cast.
      return new MedicineNotMatchedDialogScreenBinding((ConstraintLayout) rootView,
          dialogButtonsBottomBarrier, dialogMedicineDoesNotMatch, dialogTitleAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
