/*
 * Binds the views of the body_map_take_dialog_screen layout to typed, final fields. inflate
 * creates the layout and hands its root to bind. bind finds 22 required child views by id in a
 * fixed order and passes them, with the root, to the private constructor. The first one not found
 * ends the search and is reported by resource name in a NullPointerException. It matches
 * BodyMapSkipDialogScreenBinding except that it has no skip reason selector, a single barrier
 * named bottomBarrier, and a button container named layoutButtons rather than layButtons.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BodyMapTakeDialogScreenBinding implements ViewBinding {
  /**
   * Never searched for by id: it is the view bind received, cast to ConstraintLayout, and it is
   * what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; bind still requires it, so deleting it from the
   * layout breaks binding.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton currentTimeRadioButton;

  @NonNull
  public final TextView customWarning;

  /**
   * Typed as DatePickerButton. If the view under this id is another class, bind throws
   * ClassCastException at the lookup rather than the missing-view error; the same holds for
   * dialogTimePicker and TimePickerButton.
   */
  @NonNull
  public final DatePickerButton dialogDatePicker;

  @NonNull
  public final RadioGroup dialogTimeGroup;

  @NonNull
  public final TimePickerButton dialogTimePicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final TextView lastApplied;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioButton specificTimeRadioButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Holds the view whose layout id is txt_note_layout; bind searches for that underscored id, so
   * renaming this field does not change the lookup.
   */
  @NonNull
  public final TextInputLayout txtNoteLayout;

  /**
   * Reached only from bind, after every argument has passed its null check, which is why the
   * fields can be marked NonNull without checks here.
   */
  private BodyMapTakeDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Button cancelButton, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioButton currentTimeRadioButton,
      @NonNull TextView customWarning, @NonNull DatePickerButton dialogDatePicker,
      @NonNull RadioGroup dialogTimeGroup, @NonNull TimePickerButton dialogTimePicker,
      @NonNull TextView dialogTitle, @NonNull Guideline guidelineV50, @NonNull TextView lastApplied,
      @NonNull ConstraintLayout layoutButtons, @NonNull TextView medicationName,
      @NonNull TextInputEditText note, @NonNull TextView noteLabel, @NonNull TextView regionName,
      @NonNull ScrollView scrollView, @NonNull RadioButton specificTimeRadioButton,
      @NonNull Button submitButton, @NonNull ConstraintLayout titleBar,
      @NonNull TextInputLayout txtNoteLayout) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.currentTimeRadioButton = currentTimeRadioButton;
    this.customWarning = customWarning;
    this.dialogDatePicker = dialogDatePicker;
    this.dialogTimeGroup = dialogTimeGroup;
    this.dialogTimePicker = dialogTimePicker;
    this.dialogTitle = dialogTitle;
    this.guidelineV50 = guidelineV50;
    this.lastApplied = lastApplied;
    this.layoutButtons = layoutButtons;
    this.medicationName = medicationName;
    this.note = note;
    this.noteLabel = noteLabel;
    this.regionName = regionName;
    this.scrollView = scrollView;
    this.specificTimeRadioButton = specificTimeRadioButton;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.txtNoteLayout = txtNoteLayout;
  }

  /**
   * Returns the root ConstraintLayout given to bind, the view a caller adds to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout attributes are not applied against
   * any container and the caller must place the root itself.
   */
  @NonNull
  public static BodyMapTakeDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and the root
   * is added with addView afterwards. parent must therefore be non-null when attachToParent is
   * true, or addView fails.
   */
  @NonNull
  public static BodyMapTakeDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_map_take_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the listed order and stop at the first failure. For example, with
   * dialogTimeGroup and regionName both missing, the error names dialogTimeGroup only.
   */
  @NonNull
  public static BodyMapTakeDialogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the code below still knows which view
      // was missing.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentTimeRadioButton;
      RadioButton currentTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeRadioButton == null) {
        break missingId;
      }

      id = R.id.customWarning;
      TextView customWarning = ViewBindings.findChildViewById(rootView, id);
      if (customWarning == null) {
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

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.lastApplied;
      TextView lastApplied = ViewBindings.findChildViewById(rootView, id);
      if (lastApplied == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.medicationName;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.note;
      TextInputEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specificTimeRadioButton;
      RadioButton specificTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (specificTimeRadioButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_note_layout;
      TextInputLayout txtNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // all children have been found.
      return new BodyMapTakeDialogScreenBinding((ConstraintLayout) rootView, bottomBarrier,
          cancelButton, closeButton, contentLayout, currentTimeRadioButton, customWarning,
          dialogDatePicker, dialogTimeGroup, dialogTimePicker, dialogTitle, guidelineV50,
          lastApplied, layoutButtons, medicationName, note, noteLabel, regionName, scrollView,
          specificTimeRadioButton, submitButton, titleBar, txtNoteLayout);
    }
    // getResourceName converts the int id into a package:id/name string, so the message reads, for
    // instance, as ending in id/submitButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught when it is bound, not later
    // through a null field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
