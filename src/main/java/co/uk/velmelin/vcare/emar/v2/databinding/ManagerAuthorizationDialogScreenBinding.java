/*
 * Wraps the manager authorization dialog layout, holding typed references to its fifteen child
 * views under a ScrollView root. Callers either use inflate, which inflates the layout resource
 * and hands the new tree to bind, or call bind directly on a tree they already have. bind resolves
 * every child id in a fixed order and stops at the first one that is absent, so any binding it
 * returns has every public field set. All fields are final and are assigned once in the private
 * constructor, so a binding refers to the views that existed when bind ran.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ManagerAuthorizationDialogScreenBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot, which returns it typed as
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText dialogAuthPin;

  @NonNull
  public final TextInputLayout dialogAuthPinLayout;

  @NonNull
  public final Barrier dialogAuthorizationInputFieldsBarrier;

  @NonNull
  public final TextView dialogAuthorizationLabel;

  @NonNull
  public final RelativeLayout dialogAuthorizationScreenMainContent;

  /**
   * Button type from the loadingbutton library, stored under its concrete type so its own methods
   * can be called without casting.
   */
  @NonNull
  public final CircularProgressButton dialogAuthorize;

  @NonNull
  public final AutoCompleteTextView dialogAuthorizeLogin;

  @NonNull
  public final TextInputLayout dialogAuthorizeLoginLayout;

  @NonNull
  public final TextInputEditText dialogAuthorizePassword;

  @NonNull
  public final TextInputLayout dialogAuthorizePasswordLayout;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final View focusGrabber;

  @NonNull
  public final View snackBarAnchorView;

  @NonNull
  public final TextView txtAuthError;

  @NonNull
  public final TextView txtAuthPinError;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ManagerAuthorizationDialogScreenBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText dialogAuthPin, @NonNull TextInputLayout dialogAuthPinLayout,
      @NonNull Barrier dialogAuthorizationInputFieldsBarrier,
      @NonNull TextView dialogAuthorizationLabel,
      @NonNull RelativeLayout dialogAuthorizationScreenMainContent,
      @NonNull CircularProgressButton dialogAuthorize,
      @NonNull AutoCompleteTextView dialogAuthorizeLogin,
      @NonNull TextInputLayout dialogAuthorizeLoginLayout,
      @NonNull TextInputEditText dialogAuthorizePassword,
      @NonNull TextInputLayout dialogAuthorizePasswordLayout, @NonNull Button dialogCancel,
      @NonNull View focusGrabber, @NonNull View snackBarAnchorView, @NonNull TextView txtAuthError,
      @NonNull TextView txtAuthPinError) {
    this.rootView = rootView;
    this.dialogAuthPin = dialogAuthPin;
    this.dialogAuthPinLayout = dialogAuthPinLayout;
    this.dialogAuthorizationInputFieldsBarrier = dialogAuthorizationInputFieldsBarrier;
    this.dialogAuthorizationLabel = dialogAuthorizationLabel;
    this.dialogAuthorizationScreenMainContent = dialogAuthorizationScreenMainContent;
    this.dialogAuthorize = dialogAuthorize;
    this.dialogAuthorizeLogin = dialogAuthorizeLogin;
    this.dialogAuthorizeLoginLayout = dialogAuthorizeLoginLayout;
    this.dialogAuthorizePassword = dialogAuthorizePassword;
    this.dialogAuthorizePasswordLayout = dialogAuthorizePasswordLayout;
    this.dialogCancel = dialogCancel;
    this.focusGrabber = focusGrabber;
    this.snackBarAnchorView = snackBarAnchorView;
    this.txtAuthError = txtAuthError;
    this.txtAuthPinError = txtAuthPinError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore stays detached until the caller adds it, and any
   * layout_* attributes on it get no parent to apply to.
   */
  @NonNull
  public static ManagerAuthorizationDialogScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerAuthorizationDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the inflated root as
    // the view passed to bind. With true, LayoutInflater would return the parent instead, and bind
    // would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.manager_authorization_dialog_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order, from dialogAuthPin to txtAuthPinError, and reports only
   * the first one missing. For example, if both dialogAuthPin and txtAuthError are absent, the
   * message names dialogAuthPin and txtAuthError is never looked up.
   */
  @NonNull
  public static ManagerAuthorizationDialogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogAuthPin;
      // findChildViewById is generic, with its type inferred from the local variable. A view of
      // another class under this id therefore fails with ClassCastException at this assignment
      // rather than returning null.
      TextInputEditText dialogAuthPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthPin == null) {
        break missingId;
      }

      id = R.id.dialogAuthPinLayout;
      TextInputLayout dialogAuthPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthPinLayout == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizationInputFieldsBarrier;
      // The Barrier is looked up like any visible widget, so a layout without it fails bind the
      // same way.
      Barrier dialogAuthorizationInputFieldsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizationInputFieldsBarrier == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizationLabel;
      TextView dialogAuthorizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizationLabel == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizationScreenMainContent;
      RelativeLayout dialogAuthorizationScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizationScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogAuthorize;
      CircularProgressButton dialogAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorize == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizeLogin;
      AutoCompleteTextView dialogAuthorizeLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizeLogin == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizeLoginLayout;
      TextInputLayout dialogAuthorizeLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizeLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizePassword;
      TextInputEditText dialogAuthorizePassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizePassword == null) {
        break missingId;
      }

      id = R.id.dialogAuthorizePasswordLayout;
      TextInputLayout dialogAuthorizePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorizePasswordLayout == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.focusGrabber;
      View focusGrabber = ViewBindings.findChildViewById(rootView, id);
      if (focusGrabber == null) {
        break missingId;
      }

      id = R.id.snackBarAnchorView;
      View snackBarAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarAnchorView == null) {
        break missingId;
      }

      id = R.id.txtAuthError;
      TextView txtAuthError = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthError == null) {
        break missingId;
      }

      id = R.id.txtAuthPinError;
      TextView txtAuthPinError = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthPinError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a ScrollView. The
      // null checks above do not cover that case.
      return new ManagerAuthorizationDialogScreenBinding((ScrollView) rootView, dialogAuthPin,
          dialogAuthPinLayout, dialogAuthorizationInputFieldsBarrier, dialogAuthorizationLabel,
          dialogAuthorizationScreenMainContent, dialogAuthorize, dialogAuthorizeLogin,
          dialogAuthorizeLoginLayout, dialogAuthorizePassword, dialogAuthorizePasswordLayout,
          dialogCancel, focusGrabber, snackBarAnchorView, txtAuthError, txtAuthPinError);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding ends here with an exception, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
