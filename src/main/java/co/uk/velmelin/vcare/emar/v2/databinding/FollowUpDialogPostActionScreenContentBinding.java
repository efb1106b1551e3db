/*
 * Holds typed references to the views of the follow_up_dialog_post_action_screen_content layout,
 * so callers can read and set them without looking each one up by ID. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every required child, fails on the
 * first one absent, and passes all of them to the private constructor. The finished object keeps
 * the root plus one final field per view, so it stays valid for the life of the inflated tree. The
 * root must be a ConstraintLayout, as both getRoot and the cast in bind assume.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once.
 */
public final class FollowUpDialogPostActionScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearFollowUpNote;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final DatePickerButton dialogDatePicker;

  @NonNull
  public final TimePickerButton dialogTimePicker;

  @NonNull
  public final TextInputEditText followUpCarer;

  @NonNull
  public final TextInputLayout followUpCarerInputLayout;

  @NonNull
  public final ConstraintLayout followUpCarerLayout;

  @NonNull
  public final Barrier followUpDialogContentBottomBarrier;

  @NonNull
  public final TextView followUpDueAt;

  @NonNull
  public final TextInputEditText followUpInformation;

  @NonNull
  public final TextInputLayout followUpInformationInputLayout;

  @NonNull
  public final ConstraintLayout followUpNoteLayout;

  @NonNull
  public final TextView postActionInstructions;

  @NonNull
  public final TextView postActionInstructionsLabel;

  /**
   * Only stores views that are already resolved; nothing is looked up or checked here, so the
   * caller must have confirmed each argument is present.
   */
  private FollowUpDialogPostActionScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearFollowUpNote, @NonNull TextView dateTimeLabel,
      @NonNull DatePickerButton dialogDatePicker, @NonNull TimePickerButton dialogTimePicker,
      @NonNull TextInputEditText followUpCarer,
      @NonNull TextInputLayout followUpCarerInputLayout,
      @NonNull ConstraintLayout followUpCarerLayout,
      @NonNull Barrier followUpDialogContentBottomBarrier, @NonNull TextView followUpDueAt,
      @NonNull TextInputEditText followUpInformation,
      @NonNull TextInputLayout followUpInformationInputLayout,
      @NonNull ConstraintLayout followUpNoteLayout, @NonNull TextView postActionInstructions,
      @NonNull TextView postActionInstructionsLabel) {
    this.rootView = rootView;
    this.clearFollowUpNote = clearFollowUpNote;
    this.dateTimeLabel = dateTimeLabel;
    this.dialogDatePicker = dialogDatePicker;
    this.dialogTimePicker = dialogTimePicker;
    this.followUpCarer = followUpCarer;
    this.followUpCarerInputLayout = followUpCarerInputLayout;
    this.followUpCarerLayout = followUpCarerLayout;
    this.followUpDialogContentBottomBarrier = followUpDialogContentBottomBarrier;
    this.followUpDueAt = followUpDueAt;
    this.followUpInformation = followUpInformation;
    this.followUpInformationInputLayout = followUpInformationInputLayout;
    this.followUpNoteLayout = followUpNoteLayout;
    this.postActionInstructions = postActionInstructions;
    this.postActionInstructionsLabel = postActionInstructionsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FollowUpDialogPostActionScreenContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpDialogPostActionScreenContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view unattached, so bind below always receives the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.follow_up_dialog_post_action_screen_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpDialogPostActionScreenContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when the labeled block is left early, id
    // still names the view that was not found; only the first missing view, in the order below, is
    // reported.
    int id;
    missingId: {
      id = R.id.clearFollowUpNote;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches; a match of a different view type fails with ClassCastException.
      ImageView clearFollowUpNote = ViewBindings.findChildViewById(rootView, id);
      if (clearFollowUpNote == null) {
        break missingId;
      }

      id = R.id.dateTimeLabel;
      TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLabel == null) {
        break missingId;
      }

      id = R.id.dialogDatePicker;
      DatePickerButton dialogDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatePicker == null) {
        break missingId;
      }

      id = R.id.dialogTimePicker;
      TimePickerButton dialogTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimePicker == null) {
        break missingId;
      }

      id = R.id.followUpCarer;
      TextInputEditText followUpCarer = ViewBindings.findChildViewById(rootView, id);
      if (followUpCarer == null) {
        break missingId;
      }

      id = R.id.followUpCarerInputLayout;
      TextInputLayout followUpCarerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (followUpCarerInputLayout == null) {
        break missingId;
      }

      id = R.id.followUpCarerLayout;
      ConstraintLayout followUpCarerLayout = ViewBindings.findChildViewById(rootView, id);
      if (followUpCarerLayout == null) {
        break missingId;
      }

      id = R.id.followUpDialogContentBottomBarrier;
      Barrier followUpDialogContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogContentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.followUpDueAt;
      TextView followUpDueAt = ViewBindings.findChildViewById(rootView, id);
      if (followUpDueAt == null) {
        break missingId;
      }

      id = R.id.followUpInformation;
      TextInputEditText followUpInformation = ViewBindings.findChildViewById(rootView, id);
      if (followUpInformation == null) {
        break missingId;
      }

      id = R.id.followUpInformationInputLayout;
      TextInputLayout followUpInformationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (followUpInformationInputLayout == null) {
        break missingId;
      }

      id = R.id.followUpNoteLayout;
      ConstraintLayout followUpNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (followUpNoteLayout == null) {
        break missingId;
      }

      id = R.id.postActionInstructions;
      TextView postActionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (postActionInstructions == null) {
        break missingId;
      }

      id = R.id.postActionInstructionsLabel;
      TextView postActionInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postActionInstructionsLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FollowUpDialogPostActionScreenContentBinding((ConstraintLayout) rootView,
          clearFollowUpNote, dateTimeLabel, dialogDatePicker, dialogTimePicker, followUpCarer,
          followUpCarerInputLayout, followUpCarerLayout, followUpDialogContentBottomBarrier,
          followUpDueAt, followUpInformation, followUpInformationInputLayout, followUpNoteLayout,
          postActionInstructions, postActionInstructionsLabel);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the error
    // names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
