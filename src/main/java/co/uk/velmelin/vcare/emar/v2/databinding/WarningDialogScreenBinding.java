/*
 * Binds the warning dialog layout to typed fields for its title, description, title background,
 * barrier, and its cancel, confirm and close buttons. Callers use inflate to build the view or
 * bind to wrap one they already have. bind checks all seven children in a fixed order and
 * constructs the binding only when each is found. Otherwise it throws, naming the first missing
 * id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class WarningDialogScreenBinding implements ViewBinding {
  /**
   * Root of warning_dialog_screen. bind casts it to ConstraintLayout, so the layout's top element
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitleBar;

  @NonNull
  public final Button dialogCancelWarning;

  @NonNull
  public final Button dialogConfirmWarning;

  @NonNull
  public final ImageButton dialogWarningCloseButton;

  @NonNull
  public final TextView dialogWarningTitle;

  @NonNull
  public final View dialogWarningTitleBackground;

  @NonNull
  public final TextView textWarningDesc;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has confirmed
   * exist.
   */
  private WarningDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleBar, @NonNull Button dialogCancelWarning,
      @NonNull Button dialogConfirmWarning, @NonNull ImageButton dialogWarningCloseButton,
      @NonNull TextView dialogWarningTitle, @NonNull View dialogWarningTitleBackground,
      @NonNull TextView textWarningDesc) {
    this.rootView = rootView;
    this.barrierTitleBar = barrierTitleBar;
    this.dialogCancelWarning = dialogCancelWarning;
    this.dialogConfirmWarning = dialogConfirmWarning;
    this.dialogWarningCloseButton = dialogWarningCloseButton;
    this.dialogWarningTitle = dialogWarningTitle;
    this.dialogWarningTitleBackground = dialogWarningTitleBackground;
    this.textWarningDesc = textWarningDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root keeps no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static WarningDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false lets the inflater derive layout params from that
   * container. Attaching is then done separately and only on request, which requires a non-null
   * parent.
   */
  @NonNull
  public static WarningDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a view is absent the break carries its id out. For
    // example, if dialogConfirmWarning is missing, the checks stop there and later views such as
    // textWarningDesc are never searched.
    missingId: {
      id = R.id.barrierTitleBar;
      Barrier barrierTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBar == null) {
        break missingId;
      }

      id = R.id.dialogCancelWarning;
      Button dialogCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelWarning == null) {
        break missingId;
      }

      id = R.id.dialogConfirmWarning;
      Button dialogConfirmWarning = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWarning == null) {
        break missingId;
      }

      id = R.id.dialogWarningCloseButton;
      ImageButton dialogWarningCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarningCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogWarningTitle;
      TextView dialogWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarningTitle == null) {
        break missingId;
      }

      id = R.id.dialogWarningTitleBackground;
      View dialogWarningTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarningTitleBackground == null) {
        break missingId;
      }

      id = R.id.textWarningDesc;
      TextView textWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWarningDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast here, after the children,
      // so a wrong root type surfaces only once the children have been found.
      return new WarningDialogScreenBinding((ConstraintLayout) rootView, barrierTitleBar,
          dialogCancelWarning, dialogConfirmWarning, dialogWarningCloseButton, dialogWarningTitle,
          dialogWarningTitleBackground, textWarningDesc);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
