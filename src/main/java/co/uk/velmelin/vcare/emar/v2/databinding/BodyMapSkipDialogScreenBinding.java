/*
 * Binds the views of the body_map_skip_dialog_screen layout to typed, final fields, so dialog code
 * can reach them without doing its own lookups. Both inflate methods build the layout and pass its
 * root to bind. bind looks up each of 25 required child views by id in a fixed order and hands
 * them, with the root, to the private constructor. The first id that cannot be found stops the
 * lookup and is reported by name in a NullPointerException, so an instance exists only when every
 * field holds a view. Compared with BodyMapTakeDialogScreenBinding, it also binds a
 * BodyMapSkipReasonSelector and its TextInputLayout, and it has two barriers instead of one.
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
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipReasonSelector;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BodyMapSkipDialogScreenBinding implements ViewBinding {
  /**
   * The layout's root is not looked up by id, because it is the view passed into bind, cast to
   * ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, yet bind treats them like any other
   * required view, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierTitleBar;

  @NonNull
  public final Barrier bottomBarrierTop;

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

  @NonNull
  public final DatePickerButton dialogDatePicker;

  /**
   * The generic lookup in bind casts this view to BodyMapSkipReasonSelector. If the view under
   * this id is of another class, bind throws ClassCastException at that lookup instead of the
   * missing-view error.
   */
  @NonNull
  public final BodyMapSkipReasonSelector dialogSkipReasonSelector;

  @NonNull
  public final TextInputLayout dialogSkipReasonSelectorLayout;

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
  public final ConstraintLayout layButtons;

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
   * This field holds the view whose layout id is txt_note_layout; bind looks it up under that
   * underscored id, not under the field name.
   */
  @NonNull
  public final TextInputLayout txtNoteLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * already checked each argument for null; the constructor only stores them.
   */
  private BodyMapSkipDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleBar, @NonNull Barrier bottomBarrierTop,
      @NonNull Button cancelButton, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioButton currentTimeRadioButton,
      @NonNull TextView customWarning, @NonNull DatePickerButton dialogDatePicker,
      @NonNull BodyMapSkipReasonSelector dialogSkipReasonSelector,
      @NonNull TextInputLayout dialogSkipReasonSelectorLayout, @NonNull RadioGroup dialogTimeGroup,
      @NonNull TimePickerButton dialogTimePicker, @NonNull TextView dialogTitle,
      @NonNull Guideline guidelineV50, @NonNull TextView lastApplied,
      @NonNull ConstraintLayout layButtons, @NonNull TextView medicationName,
      @NonNull TextInputEditText note, @NonNull TextView noteLabel, @NonNull TextView regionName,
      @NonNull ScrollView scrollView, @NonNull RadioButton specificTimeRadioButton,
      @NonNull Button submitButton, @NonNull ConstraintLayout titleBar,
      @NonNull TextInputLayout txtNoteLayout) {
    this.rootView = rootView;
    this.barrierTitleBar = barrierTitleBar;
    this.bottomBarrierTop = bottomBarrierTop;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.currentTimeRadioButton = currentTimeRadioButton;
    this.customWarning = customWarning;
    this.dialogDatePicker = dialogDatePicker;
    this.dialogSkipReasonSelector = dialogSkipReasonSelector;
    this.dialogSkipReasonSelectorLayout = dialogSkipReasonSelectorLayout;
    this.dialogTimeGroup = dialogTimeGroup;
    this.dialogTimePicker = dialogTimePicker;
    this.dialogTitle = dialogTitle;
    this.guidelineV50 = guidelineV50;
    this.lastApplied = lastApplied;
    this.layButtons = layButtons;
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
   * Returns the same ConstraintLayout that bind received, which the caller places in a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against any container, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static BodyMapSkipDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, so parent only supplies layout
   * params, and the root is added by hand afterwards. parent must be non-null whenever
   * attachToParent is true, since addView is called on it. The result comes from bind, so a
   * missing view throws here too.
   */
  @NonNull
  public static BodyMapSkipDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_map_skip_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order listed, so when several are missing only the first is named.
   * For example, with both cancelButton and note absent the message names cancelButton, and the
   * note error appears only after that one is restored.
   */
  @NonNull
  public static BodyMapSkipDialogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose view
      // was not found.
      id = R.id.barrierTitleBar;
      Barrier barrierTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBar == null) {
        break missingId;
      }

      id = R.id.bottomBarrierTop;
      Barrier bottomBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierTop == null) {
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

      id = R.id.dialogSkipReasonSelector;
      BodyMapSkipReasonSelector dialogSkipReasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipReasonSelector == null) {
        break missingId;
      }

      id = R.id.dialogSkipReasonSelectorLayout;
      TextInputLayout dialogSkipReasonSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipReasonSelectorLayout == null) {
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

      id = R.id.layButtons;
      ConstraintLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new BodyMapSkipDialogScreenBinding((ConstraintLayout) rootView, barrierTitleBar,
          bottomBarrierTop, cancelButton, closeButton, contentLayout, currentTimeRadioButton,
          customWarning, dialogDatePicker, dialogSkipReasonSelector, dialogSkipReasonSelectorLayout,
          dialogTimeGroup, dialogTimePicker, dialogTitle, guidelineV50, lastApplied, layButtons,
          medicationName, note, noteLabel, regionName, scrollView, specificTimeRadioButton,
          submitButton, titleBar, txtNoteLayout);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message,
    // e.g. one ending in id/dialogTitle when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail as soon as it is bound, rather
    // than leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
