/*
 * Gives typed access to the views of the follow_up_dialog_set_up_new_screen_content layout: a date
 * picker, a time picker, an instructions text field with its input layout, a clear image, a label,
 * a barrier and nested ConstraintLayouts. Either inflate overload builds the tree and passes its
 * root to bind. bind searches for each required child in order and throws a NullPointerException
 * naming the first one absent. It also exposes the root a second time, under its own field, before
 * calling the private constructor.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind creates instances, and in every instance rootView and setUpNewFollowUpScreenLayout
 * hold the same object.
 */
public final class FollowUpDialogSetUpNewScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSetUpFollowUpNote;

  @NonNull
  public final Barrier followUpDialogContentBottomBarrier;

  @NonNull
  public final TextView setUpDateTimeLabel;

  @NonNull
  public final DatePickerButton setUpDialogDatePicker;

  @NonNull
  public final TimePickerButton setUpDialogTimePicker;

  @NonNull
  public final TextInputLayout setUpFollowUpInformationInputLayout;

  @NonNull
  public final TextInputEditText setUpFollowUpInstructions;

  @NonNull
  public final ConstraintLayout setUpFollowUpInstructionsLayout;

  /**
   * The same object as rootView and getRoot, exposed under its own name for callers that refer to
   * it by that field.
   */
  @NonNull
  public final ConstraintLayout setUpNewFollowUpScreenLayout;

  @NonNull
  public final ConstraintLayout setUpTimeLayout;

  private FollowUpDialogSetUpNewScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSetUpFollowUpNote,
      @NonNull Barrier followUpDialogContentBottomBarrier, @NonNull TextView setUpDateTimeLabel,
      @NonNull DatePickerButton setUpDialogDatePicker,
      @NonNull TimePickerButton setUpDialogTimePicker,
      @NonNull TextInputLayout setUpFollowUpInformationInputLayout,
      @NonNull TextInputEditText setUpFollowUpInstructions,
      @NonNull ConstraintLayout setUpFollowUpInstructionsLayout,
      @NonNull ConstraintLayout setUpNewFollowUpScreenLayout,
      @NonNull ConstraintLayout setUpTimeLayout) {
    this.rootView = rootView;
    this.clearSetUpFollowUpNote = clearSetUpFollowUpNote;
    this.followUpDialogContentBottomBarrier = followUpDialogContentBottomBarrier;
    this.setUpDateTimeLabel = setUpDateTimeLabel;
    this.setUpDialogDatePicker = setUpDialogDatePicker;
    this.setUpDialogTimePicker = setUpDialogTimePicker;
    this.setUpFollowUpInformationInputLayout = setUpFollowUpInformationInputLayout;
    this.setUpFollowUpInstructions = setUpFollowUpInstructions;
    this.setUpFollowUpInstructionsLayout = setUpFollowUpInstructionsLayout;
    this.setUpNewFollowUpScreenLayout = setUpNewFollowUpScreenLayout;
    this.setUpTimeLayout = setUpTimeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpDialogSetUpNewScreenContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpDialogSetUpNewScreenContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.follow_up_dialog_set_up_new_screen_content, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpDialogSetUpNewScreenContentBinding bind(@NonNull View rootView) {
    // id is set before each search, so an early exit from the labeled block still knows which view
    // was missing, and the error names that ID.
    int id;
    missingId: {
      id = R.id.clearSetUpFollowUpNote;
      ImageView clearSetUpFollowUpNote = ViewBindings.findChildViewById(rootView, id);
      if (clearSetUpFollowUpNote == null) {
        break missingId;
      }

      id = R.id.followUpDialogContentBottomBarrier;
      Barrier followUpDialogContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogContentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.setUpDateTimeLabel;
      TextView setUpDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (setUpDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.setUpDialogDatePicker;
      DatePickerButton setUpDialogDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (setUpDialogDatePicker == null) {
        break missingId;
      }

      id = R.id.setUpDialogTimePicker;
      TimePickerButton setUpDialogTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (setUpDialogTimePicker == null) {
        break missingId;
      }

      id = R.id.setUpFollowUpInformationInputLayout;
      TextInputLayout setUpFollowUpInformationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (setUpFollowUpInformationInputLayout == null) {
        break missingId;
      }

      id = R.id.setUpFollowUpInstructions;
      TextInputEditText setUpFollowUpInstructions = ViewBindings.findChildViewById(rootView, id);
      if (setUpFollowUpInstructions == null) {
        break missingId;
      }

      id = R.id.setUpFollowUpInstructionsLayout;
      ConstraintLayout setUpFollowUpInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setUpFollowUpInstructionsLayout == null) {
        break missingId;
      }

      // Filled from rootView itself by cast, not by a child search, so this step sets no id and
      // cannot reach the missing-view branch; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout setUpNewFollowUpScreenLayout = (ConstraintLayout) rootView;

      id = R.id.setUpTimeLayout;
      ConstraintLayout setUpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setUpTimeLayout == null) {
        break missingId;
      }

      // Reached only after all nine searched views were found, so every field handed to the
      // constructor is non-null.
      return new FollowUpDialogSetUpNewScreenContentBinding((ConstraintLayout) rootView,
          clearSetUpFollowUpNote, followUpDialogContentBottomBarrier, setUpDateTimeLabel,
          setUpDialogDatePicker, setUpDialogTimePicker, setUpFollowUpInformationInputLayout,
          setUpFollowUpInstructions, setUpFollowUpInstructionsLayout, setUpNewFollowUpScreenLayout,
          setUpTimeLayout);
    }
    // Turns the stored numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
