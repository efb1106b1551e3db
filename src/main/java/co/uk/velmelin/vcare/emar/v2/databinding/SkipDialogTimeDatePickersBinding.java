/*
 * Binds the five child views of the skip dialog's time and date picker layout: two RadioButtons, a
 * RadioGroup, and a DatePickerButton and TimePickerButton, both project types. inflate adds the
 * layout to a required parent and binds against that parent. bind checks each id in turn and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding has all
 * five references set.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerButton;

public final class SkipDialogTimeDatePickersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton currentTimeRadioButton;

  @NonNull
  public final DatePickerButton dialogDatePicker;

  /**
   * Bound as a separate reference. Nothing in this binding ties it to the two radio buttons, so
   * the caller reads the checked state from the group or from the buttons themselves.
   */
  @NonNull
  public final RadioGroup dialogTimeGroup;

  @NonNull
  public final TimePickerButton dialogTimePicker;

  @NonNull
  public final RadioButton specificTimeRadioButton;

  private SkipDialogTimeDatePickersBinding(@NonNull View rootView,
      @NonNull RadioButton currentTimeRadioButton, @NonNull DatePickerButton dialogDatePicker,
      @NonNull RadioGroup dialogTimeGroup, @NonNull TimePickerButton dialogTimePicker,
      @NonNull RadioButton specificTimeRadioButton) {
    this.rootView = rootView;
    this.currentTimeRadioButton = currentTimeRadioButton;
    this.dialogDatePicker = dialogDatePicker;
    this.dialogTimeGroup = dialogTimeGroup;
    this.dialogTimePicker = dialogTimePicker;
    this.specificTimeRadioButton = specificTimeRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogTimeDatePickersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is not checked at run time. A null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates straight into parent, which then becomes the root that bind searches.
    inflater.inflate(R.layout.skip_dialog_time_date_pickers, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipDialogTimeDatePickersBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If, say, the first two views are found but dialogTimeGroup is
    // missing, the exception message ends in id/dialogTimeGroup.
    int id = R.id.currentTimeRadioButton;
    RadioButton currentTimeRadioButton = ViewBindings.findChildViewById(rootView, R.id.currentTimeRadioButton);
    if (currentTimeRadioButton != null) {
      id = R.id.dialogDatePicker;
      DatePickerButton dialogDatePicker = ViewBindings.findChildViewById(rootView, R.id.dialogDatePicker);
      if (dialogDatePicker != null) {
        id = R.id.dialogTimeGroup;
        RadioGroup dialogTimeGroup = ViewBindings.findChildViewById(rootView, R.id.dialogTimeGroup);
        if (dialogTimeGroup != null) {
          id = R.id.dialogTimePicker;
          TimePickerButton dialogTimePicker = ViewBindings.findChildViewById(rootView, R.id.dialogTimePicker);
          if (dialogTimePicker != null) {
            id = R.id.specificTimeRadioButton;
            RadioButton specificTimeRadioButton = ViewBindings.findChildViewById(rootView, R.id.specificTimeRadioButton);
            if (specificTimeRadioButton != null) {
              // The two RadioButton arguments share a type, so swapping currentTimeRadioButton and
              // specificTimeRadioButton here would compile but bind them the wrong way round.
              return new SkipDialogTimeDatePickersBinding(rootView, currentTimeRadioButton, dialogDatePicker, dialogTimeGroup, dialogTimePicker, specificTimeRadioButton);
            }
          }
        }
      }
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
