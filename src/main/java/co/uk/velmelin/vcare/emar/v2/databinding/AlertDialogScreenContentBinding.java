/*
 * Binds the views of the alert_dialog_screen_content layout: four text views, a TimePickerButton,
 * a delete button, an inner ConstraintLayout, an anchor view and nested bindings for the title bar
 * and the medicine information section. Its only inflate overload adds the layout's views directly
 * into a required parent and then binds that parent, so the root is the caller's container rather
 * than a view created here. bind checks ten ids in a fixed order and stops at the first absent
 * one, so every field on a built instance is non-null. AlertDialogScreenBinding reaches this class
 * by calling bind on the view it finds under its alertDialogScreenContent id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerButton;

public final class AlertDialogScreenContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertCurrentTimeText;

  @NonNull
  public final TextView alertDateDisplay;

  @NonNull
  public final TimePickerButton alertDialogTimePicker;

  @NonNull
  public final AlertDialogTitleBarBinding alertDialogTitleBar;

  @NonNull
  public final TextView alertNextAlertText;

  @NonNull
  public final TextView alertTimeDisplay;

  @NonNull
  public final Button dialogDeleteAlertBar;

  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  @NonNull
  public final View dialogTitleAnchor;

  @NonNull
  public final DialogMedicineInformationBinding layoutDialogMedicineInfo;

  private AlertDialogScreenContentBinding(@NonNull View rootView,
      @NonNull TextView alertCurrentTimeText, @NonNull TextView alertDateDisplay,
      @NonNull TimePickerButton alertDialogTimePicker,
      @NonNull AlertDialogTitleBarBinding alertDialogTitleBar,
      @NonNull TextView alertNextAlertText, @NonNull TextView alertTimeDisplay,
      @NonNull Button dialogDeleteAlertBar, @NonNull ConstraintLayout dialogScreenMainContent,
      @NonNull View dialogTitleAnchor,
      @NonNull DialogMedicineInformationBinding layoutDialogMedicineInfo) {
    this.rootView = rootView;
    this.alertCurrentTimeText = alertCurrentTimeText;
    this.alertDateDisplay = alertDateDisplay;
    this.alertDialogTimePicker = alertDialogTimePicker;
    this.alertDialogTitleBar = alertDialogTitleBar;
    this.alertNextAlertText = alertNextAlertText;
    this.alertTimeDisplay = alertTimeDisplay;
    this.dialogDeleteAlertBar = dialogDeleteAlertBar;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.layoutDialogMedicineInfo = layoutDialogMedicineInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once with the message "parent", before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; the
    // return value is ignored, and bind searches parent itself.
    inflater.inflate(R.layout.alert_dialog_screen_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertDialogScreenContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      id = R.id.alertCurrentTimeText;
      TextView alertCurrentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (alertCurrentTimeText == null) {
        break missingId;
      }

      id = R.id.alertDateDisplay;
      TextView alertDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (alertDateDisplay == null) {
        break missingId;
      }

      id = R.id.alertDialogTimePicker;
      // findChildViewById returns a generic type, so a view of another class under this id raises
      // ClassCastException at this assignment rather than returning null.
      TimePickerButton alertDialogTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTimePicker == null) {
        break missingId;
      }

      id = R.id.alertDialogTitleBar;
      View alertDialogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitleBar == null) {
        break missingId;
      }
      // The title bar is bound before the remaining lookups; if one of its children is missing,
      // this bind stops with the title bar's inner id in the message.
      AlertDialogTitleBarBinding binding_alertDialogTitleBar = AlertDialogTitleBarBinding.bind(alertDialogTitleBar);

      id = R.id.alertNextAlertText;
      TextView alertNextAlertText = ViewBindings.findChildViewById(rootView, id);
      if (alertNextAlertText == null) {
        break missingId;
      }

      id = R.id.alertTimeDisplay;
      TextView alertTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (alertTimeDisplay == null) {
        break missingId;
      }

      id = R.id.dialogDeleteAlertBar;
      Button dialogDeleteAlertBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteAlertBar == null) {
        break missingId;
      }

      id = R.id.dialogScreenMainContent;
      ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      View dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      id = R.id.layoutDialogMedicineInfo;
      View layoutDialogMedicineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMedicineInfo == null) {
        break missingId;
      }
      // The last lookup binds the medicine information section; like the title bar, any failure
      // inside it reports that section's own missing id.
      DialogMedicineInformationBinding binding_layoutDialogMedicineInfo = DialogMedicineInformationBinding.bind(layoutDialogMedicineInfo);

      // The constructor is called only from this point, after all ten ids have been found and both
      // nested bindings built.
      return new AlertDialogScreenContentBinding(rootView, alertCurrentTimeText, alertDateDisplay,
          alertDialogTimePicker, binding_alertDialogTitleBar, alertNextAlertText, alertTimeDisplay,
          dialogDeleteAlertBar, dialogScreenMainContent, dialogTitleAnchor,
          binding_layoutDialogMedicineInfo);
    }
    // For example, if alertDateDisplay is absent, the second lookup breaks with id set to
    // R.id.alertDateDisplay, and the exception text ends in id/alertDateDisplay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
