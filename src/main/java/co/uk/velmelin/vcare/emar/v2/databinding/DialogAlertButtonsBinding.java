/*
 * Gives typed access to the three buttons of an alert dialog's button row, so callers use fields
 * instead of repeated ID lookups. inflate adds the layout's views directly into the caller's
 * parent and then binds that parent, so the binding's root is the parent and not a new view; bind
 * returns the binding only when all three buttons are found, and otherwise throws naming the first
 * one absent.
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

public final class DialogAlertButtonsBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent, which also holds
   * anything else placed in it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dialogCancelAlert;

  @NonNull
  public final Button dialogDeleteAlert;

  @NonNull
  public final Button dialogSetupAlert;

  private DialogAlertButtonsBinding(@NonNull View rootView, @NonNull Button dialogCancelAlert,
      @NonNull Button dialogDeleteAlert, @NonNull Button dialogSetupAlert) {
    this.rootView = rootView;
    this.dialogCancelAlert = dialogCancelAlert;
    this.dialogDeleteAlert = dialogDeleteAlert;
    this.dialogSetupAlert = dialogSetupAlert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name even though the annotation already forbids null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_alert_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogAlertButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID, and the
    // buttons after it are never looked up.
    missingId: {
      id = R.id.dialogCancelAlert;
      Button dialogCancelAlert = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelAlert == null) {
        break missingId;
      }

      id = R.id.dialogDeleteAlert;
      Button dialogDeleteAlert = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteAlert == null) {
        break missingId;
      }

      id = R.id.dialogSetupAlert;
      Button dialogSetupAlert = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupAlert == null) {
        break missingId;
      }

      return new DialogAlertButtonsBinding(rootView, dialogCancelAlert, dialogDeleteAlert,
          dialogSetupAlert);
    }
    // If only dialogDeleteAlert is absent, the message ends with its resource name in the form
    // package:id/dialogDeleteAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
