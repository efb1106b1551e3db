/*
 * Binds the take_dialog_time_date_pickers layout's two radio buttons, their RadioGroup and the
 * app's DatePickerButton and TimePickerButton views to final fields. inflate puts the layout's
 * views into a supplied parent and binds against that parent; bind can also be called directly on
 * a view that already contains them. bind checks the five ids in a fixed order and returns a
 * binding only when each is found, otherwise throwing with the name of the first missing id. The
 * class adds no listeners or state; it only exposes the views.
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

/**
 * The generated view binding class for R.layout.take_dialog_time_date_pickers.
 */
public final class TakeDialogTimeDatePickersBinding implements ViewBinding {
    /**
     * The view given to bind, which after inflate is the caller's parent group rather than a view
     * of this layout.
     */
    private final View rootView;

    @NonNull
    public final RadioButton currentTimeRadioButton;

    @NonNull
    public final DatePickerButton dialogDatePicker;

    /**
     * The group and its radio buttons are each looked up on their own ids, so a RadioGroup that is
     * present without one of its buttons still makes bind fail.
     */
    @NonNull
    public final RadioGroup dialogTimeGroup;

    @NonNull
    public final TimePickerButton dialogTimePicker;

    @NonNull
    public final RadioButton specificTimeRadioButton;

    /**
     * Private, so only bind calls it, and only after all five lookups have returned views.
     */
    private TakeDialogTimeDatePickersBinding(@NonNull View rootView,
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
    public static TakeDialogTimeDatePickersBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not reject null at run time, so this check fails early with
        // the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views to parent; its
        // return value is ignored because bind searches parent.
        inflater.inflate(R.layout.take_dialog_time_date_pickers, parent);
        return bind(parent);
    }

    @NonNull
    public static TakeDialogTimeDatePickersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.currentTimeRadioButton;
            RadioButton currentTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeRadioButton == null) {
                break missingId;
            }

            id = R.id.dialogDatePicker;
            DatePickerButton dialogDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (dialogDatePicker == null) {
                break missingId;
            }

            id = R.id.dialogTimeGroup;
            RadioGroup dialogTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogTimeGroup == null) {
                break missingId;
            }

            id = R.id.dialogTimePicker;
            TimePickerButton dialogTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (dialogTimePicker == null) {
                break missingId;
            }

            id = R.id.specificTimeRadioButton;
            RadioButton specificTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (specificTimeRadioButton == null) {
                break missingId;
            }

            return new TakeDialogTimeDatePickersBinding(rootView, currentTimeRadioButton,
                    dialogDatePicker, dialogTimeGroup, dialogTimePicker, specificTimeRadioButton);
        }
        // Reached only after a break. The id kept from the failed step is turned into its
        // package:type/entry name, and getResourceName throws Resources.NotFoundException for an
        // id unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
