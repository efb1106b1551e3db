/*
 * Binds the skip_dialog_buttons layout inside a parent the caller supplies, exposing its buttons
 * and inner ConstraintLayout. Unlike the other bindings, inflate attaches the inflated views
 * straight to the parent and then binds the parent itself, so getRoot returns that parent. bind
 * requires five views and throws NullPointerException naming the first one missing. dialogUndo is
 * looked up without that check and stays null when absent, so callers must test it before use.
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

public final class SkipDialogButtonsBinding implements ViewBinding {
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

  @Nullable
  public final Button dialogUndo;

  @NonNull
  public final ConstraintLayout skipDialogButtonsLayout;

  private SkipDialogButtonsBinding(@NonNull View rootView, @NonNull Button dialogAddWitness,
      @NonNull Button dialogCancelAddWitness, @NonNull Button dialogSubmit,
      @NonNull Button dialogTake, @Nullable Button dialogUndo,
      @NonNull ConstraintLayout skipDialogButtonsLayout) {
    this.rootView = rootView;
    this.dialogAddWitness = dialogAddWitness;
    this.dialogCancelAddWitness = dialogCancelAddWitness;
    this.dialogSubmit = dialogSubmit;
    this.dialogTake = dialogTake;
    this.dialogUndo = dialogUndo;
    this.skipDialogButtonsLayout = skipDialogButtonsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime even though the parameter is marked @NonNull, because the views are
    // inflated directly into parent and there is no detached alternative.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches to parent and returns parent, so the binding is built on parent
    // rather than on a separate layout root.
    inflater.inflate(R.layout.skip_dialog_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipDialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogAddWitness;
      Button dialogAddWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWitness == null) {
        break missingId;
      }

      id = R.id.dialogCancelAddWitness;
      Button dialogCancelAddWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelAddWitness == null) {
        break missingId;
      }

      id = R.id.dialogSubmit;
      Button dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.dialogTake;
      Button dialogTake = ViewBindings.findChildViewById(rootView, id);
      if (dialogTake == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      Button dialogUndo = ViewBindings.findChildViewById(rootView, R.id.dialogUndo);

      id = R.id.skipDialogButtonsLayout;
      ConstraintLayout skipDialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogButtonsLayout == null) {
        break missingId;
      }

      // No cast is applied, so rootView can be any View, matching the parent passed in by inflate.
      return new SkipDialogButtonsBinding(rootView, dialogAddWitness, dialogCancelAddWitness,
          dialogSubmit, dialogTake, dialogUndo, skipDialogButtonsLayout);
    }
    // Only the five required lookups can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
