/*
 * Binds the notes-with-microphone layout, a ConstraintLayout root holding a Material text input
 * field and an ImageView, to typed fields. inflate builds the layout detached and attaches it to a
 * parent only when asked. bind then finds both children or throws, naming the missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.material.textfield.TextInputEditText;

public final class NotesWithMicrophoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextInputEditText, so a plain EditText carrying this id in the layout fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText dialogDrugNote;

  @NonNull
  public final ImageView microphoneSpeechButton;

  private NotesWithMicrophoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dialogDrugNote, @NonNull ImageView microphoneSpeechButton) {
    this.rootView = rootView;
    this.dialogDrugNote = dialogDrugNote;
    this.microphoneSpeechButton = microphoneSpeechButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesWithMicrophoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesWithMicrophoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the view is attached is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.notes_with_microphone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesWithMicrophoneLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogDrugNote;
      TextInputEditText dialogDrugNote = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugNote == null) {
        break missingId;
      }

      id = R.id.microphoneSpeechButton;
      // Looked up only after the note field, so a layout missing both views reports
      // dialogDrugNote.
      ImageView microphoneSpeechButton = ViewBindings.findChildViewById(rootView, id);
      if (microphoneSpeechButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root class surfaces as
      // ClassCastException rather than a missing-view error.
      return new NotesWithMicrophoneLayoutBinding((ConstraintLayout) rootView, dialogDrugNote,
          microphoneSpeechButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
