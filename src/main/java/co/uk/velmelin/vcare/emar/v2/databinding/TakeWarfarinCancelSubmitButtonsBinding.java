/*
 * Binds the warfarin dialog's button bar layout to typed final fields, so callers reach each
 * button without repeated findViewById calls. inflate adds the layout's views straight into the
 * caller's parent and then binds that parent. bind looks up each view by id and throws, naming the
 * resource, at the first required one it cannot find. Only the undo button may be absent.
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

/**
 * A view binding for the warfarin dialog's cancel, undo, skip, add witness and submit buttons.
 */
public final class TakeWarfarinCancelSubmitButtonsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; this class never creates a root
   * view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogAddWitness;

  @NonNull
  public final ConstraintLayout dialogBottomButtonsAnchor;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogCancelAddWitness;

  @NonNull
  public final Button dialogSkip;

  @NonNull
  public final Button dialogSubmit;

  /**
   * Stays null when bind finds no view with this id, so callers must check it before calling any
   * Button method.
   */
  @Nullable
  public final Button dialogUndo;

  private TakeWarfarinCancelSubmitButtonsBinding(@NonNull View rootView,
      @NonNull Button dialogAddWitness, @NonNull ConstraintLayout dialogBottomButtonsAnchor,
      @NonNull Button dialogCancel, @NonNull Button dialogCancelAddWitness,
      @NonNull Button dialogSkip, @NonNull Button dialogSubmit, @Nullable Button dialogUndo) {
    this.rootView = rootView;
    this.dialogAddWitness = dialogAddWitness;
    this.dialogBottomButtonsAnchor = dialogBottomButtonsAnchor;
    this.dialogCancel = dialogCancel;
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
  public static TakeWarfarinCancelSubmitButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent and parent itself is bound, so without it there is nothing
    // to search; the check fails at once with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.take_warfarin_cancel_submit_buttons, parent);
    // The value returned by inflate is dropped, so getRoot returns the caller's ViewGroup, which
    // may hold other children too.
    return bind(parent);
  }

  @NonNull
  public static TakeWarfarinCancelSubmitButtonsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed: a
    // missing dialogSkip reaches the throw with id equal to R.id.dialogSkip, and later views are
    // never searched.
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

      id = R.id.dialogCancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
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

      // The undo button is optional in this layout.
      id = R.id.dialogUndo;
      Button dialogUndo = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all six required views were found; dialogUndo alone may be null here.
      return new TakeWarfarinCancelSubmitButtonsBinding(rootView, dialogAddWitness,
          dialogBottomButtonsAnchor, dialogCancel, dialogCancelAddWitness, dialogSkip, dialogSubmit,
          dialogUndo);
    }
    // Converts the numeric id into its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
