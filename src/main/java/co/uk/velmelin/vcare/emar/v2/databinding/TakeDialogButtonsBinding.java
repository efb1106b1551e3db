/*
 * Collects the take dialog's bottom buttons from take_dialog_buttons, namely add witness, cancel
 * add witness, skip, submit and an optional undo, along with their ConstraintLayout anchor.
 * inflate places the layout into a required parent and bind searches that parent, so the parent
 * serves as the root. Five lookups are mandatory and throw when the view is missing, while undo
 * may be null.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class TakeDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogAddWitness;

  @NonNull
  public final ConstraintLayout dialogBottomButtonsAnchor;

  @NonNull
  public final Button dialogCancelAddWitness;

  @NonNull
  public final Button dialogSkip;

  @NonNull
  public final Button dialogSubmit;

  /**
   * The only nullable field. bind stores null here when the layout has no dialogUndo, so callers
   * must check for null before using it.
   */
  @Nullable
  public final Button dialogUndo;

  private TakeDialogButtonsBinding(@NonNull View rootView, @NonNull Button dialogAddWitness,
      @NonNull ConstraintLayout dialogBottomButtonsAnchor,
      @NonNull Button dialogCancelAddWitness, @NonNull Button dialogSkip,
      @NonNull Button dialogSubmit, @Nullable Button dialogUndo) {
    this.rootView = rootView;
    this.dialogAddWitness = dialogAddWitness;
    this.dialogBottomButtonsAnchor = dialogBottomButtonsAnchor;
    this.dialogCancelAddWitness = dialogCancelAddWitness;
    this.dialogSkip = dialogSkip;
    this.dialogSubmit = dialogSubmit;
    this.dialogUndo = dialogUndo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject a null argument at runtime, so this check does.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent and bind(parent) can find them.
    inflater.inflate(R.layout.take_dialog_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static TakeDialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogAddWitness;
      Button dialogAddWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWitness == null) {
        break missingId;
      }

      id = R.id.dialogBottomButtonsAnchor;
      ConstraintLayout dialogBottomButtonsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomButtonsAnchor == null) {
        break missingId;
      }

      id = R.id.dialogCancelAddWitness;
      Button dialogCancelAddWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelAddWitness == null) {
        break missingId;
      }

      id = R.id.dialogSkip;
      Button dialogSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkip == null) {
        break missingId;
      }

      id = R.id.dialogSubmit;
      Button dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      // The undo button is optional in this layout
      Button dialogUndo = ViewBindings.findChildViewById(rootView, R.id.dialogUndo);

      // The undo lookup neither assigns id nor breaks, so a missing undo button reaches this
      // constructor as null instead of throwing.
      return new TakeDialogButtonsBinding(rootView, dialogAddWitness, dialogBottomButtonsAnchor,
          dialogCancelAddWitness, dialogSkip, dialogSubmit, dialogUndo);
    }
    // id is the ID of whichever required lookup returned null. For example, it is dialogSkip when
    // add witness, the anchor and cancel were found but skip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
