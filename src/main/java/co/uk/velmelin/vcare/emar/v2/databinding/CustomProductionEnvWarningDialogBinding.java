/*
 * Binds the production-environment warning dialog layout: a ConstraintLayout root with a title, a
 * password field inside a text-input container, cancel and submit buttons, and one barrier.
 * inflate turns the layout resource into views and calls bind. bind fetches the six children in
 * declaration order and builds the holder only when every one is present. A missing view stops the
 * sequence and triggers a NullPointerException whose message gives that view's resource name.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.material.textfield.TextInputLayout;

public final class CustomProductionEnvWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Barrier barrierHeader1;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the EditText the password is typed into; its text is read from this field, not from the
   * container.
   */
  @NonNull
  public final EditText loginUserPassword;

  /**
   * The Material TextInputLayout wrapping the field, held separately because hint and error
   * display are set on the container.
   */
  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private CustomProductionEnvWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader1, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EditText loginUserPassword, @NonNull TextInputLayout passwordContainer,
      @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.barrierHeader1 = barrierHeader1;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.loginUserPassword = loginUserPassword;
    this.passwordContainer = passwordContainer;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductionEnvWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductionEnvWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView runs below only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_production_env_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductionEnvWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id in id before its lookup means the break leaves the id of the missing view in
    // place for the message after the block.
    missingId: {
      id = R.id.barrierHeader1;
      Barrier barrierHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader1 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loginUserPassword;
      EditText loginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPassword == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CustomProductionEnvWarningDialogBinding((ConstraintLayout) rootView, barrierHeader1,
          btnCancel, btnSubmit, loginUserPassword, passwordContainer, textViewDialogTitle);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
