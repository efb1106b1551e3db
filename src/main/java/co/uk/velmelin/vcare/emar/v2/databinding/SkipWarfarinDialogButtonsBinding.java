/*
 * Binds a dialog's button bar: five Buttons and a ConstraintLayout, all found among the children
 * of the root. inflate puts the layout's views into a required parent and binds against that
 * parent. bind looks up each id in field order and throws a NullPointerException naming the first
 * one missing, so a returned binding never holds a null reference.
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

public final class SkipWarfarinDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogAddWitness;

  @NonNull
  public final Button dialogCancelAddWitness;

  @NonNull
  public final Button dialogSubmit;

  @NonNull
  public final Button dialogTake;

  @NonNull
  public final Button dialogUndo;

  /**
   * Found as a child of rootView, so it is a different object from getRoot. The name is used as
   * spelled here, both for this field and for R.id.skipWafarinDialogButtonsLayout in bind.
   */
  @NonNull
  public final ConstraintLayout skipWafarinDialogButtonsLayout;

  private SkipWarfarinDialogButtonsBinding(@NonNull View rootView,
      @NonNull Button dialogAddWitness, @NonNull Button dialogCancelAddWitness,
      @NonNull Button dialogSubmit, @NonNull Button dialogTake, @NonNull Button dialogUndo,
      @NonNull ConstraintLayout skipWafarinDialogButtonsLayout) {
    this.rootView = rootView;
    this.dialogAddWitness = dialogAddWitness;
    this.dialogCancelAddWitness = dialogCancelAddWitness;
    this.dialogSubmit = dialogSubmit;
    this.dialogTake = dialogTake;
    this.dialogUndo = dialogUndo;
    this.skipWafarinDialogButtonsLayout = skipWafarinDialogButtonsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipWarfarinDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.skip_warfarin_dialog_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipWarfarinDialogButtonsBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, with dialogAddWitness and
    // dialogCancelAddWitness found but dialogSubmit absent, the exception names id/dialogSubmit.
    int id = R.id.dialogAddWitness;
    Button dialogAddWitness = ViewBindings.findChildViewById(rootView, R.id.dialogAddWitness);
    if (dialogAddWitness != null) {
      id = R.id.dialogCancelAddWitness;
      Button dialogCancelAddWitness = ViewBindings.findChildViewById(rootView, R.id.dialogCancelAddWitness);
      if (dialogCancelAddWitness != null) {
        id = R.id.dialogSubmit;
        Button dialogSubmit = ViewBindings.findChildViewById(rootView, R.id.dialogSubmit);
        if (dialogSubmit != null) {
          id = R.id.dialogTake;
          Button dialogTake = ViewBindings.findChildViewById(rootView, R.id.dialogTake);
          if (dialogTake != null) {
            id = R.id.dialogUndo;
            Button dialogUndo = ViewBindings.findChildViewById(rootView, R.id.dialogUndo);
            if (dialogUndo != null) {
              id = R.id.skipWafarinDialogButtonsLayout;
              ConstraintLayout skipWafarinDialogButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.skipWafarinDialogButtonsLayout);
              if (skipWafarinDialogButtonsLayout != null) {
                // Five Button arguments sit next to each other, so their order must follow the
                // constructor's parameters exactly. A swap would still compile and silently bind,
                // say, dialogTake to the submit view.
                return new SkipWarfarinDialogButtonsBinding(rootView, dialogAddWitness, dialogCancelAddWitness, dialogSubmit, dialogTake, dialogUndo, skipWafarinDialogButtonsLayout);
              }
            }
          }
        }
      }
    }

    String missingId = rootView.getResources().getResourceName(id);
    // This is the same exception type as the parent check in inflate, but its message carries the
    // resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
