/*
 * Holds typed references to the cancel and submit buttons of a dialog button row. inflate puts the
 * layout's views into the caller's parent and binds that parent, so getRoot returns the parent
 * itself. bind either finds both buttons or throws.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class DialogCancelSubmitButtonsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which also holds whatever else that parent
   * contains.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogSubmit;

  private DialogCancelSubmitButtonsBinding(@NonNull View rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogSubmit) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSubmit = dialogSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSubmitButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind searches parent
    // rather than a returned view.
    inflater.inflate(R.layout.dialog_cancel_submit_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogCancelSubmitButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is checked first. If it is missing, id stays R.id.dialogCancel and the submit lookup
    // is skipped.
    missingId: {
      id = R.id.dialogCancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogSubmit;
      Button dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      return new DialogCancelSubmitButtonsBinding(rootView, dialogCancel, dialogSubmit);
    }
    // getResourceName turns the numeric ID into text of the form package:id/dialogSubmit, so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
