/*
 * Binds the vitals dialog's bottom layout to typed fields, using the same inflate-then-bind path.
 * inflate loads R.layout.vitals_dialog_bottom_layout and passes its root to bind, which looks up
 * each of the nine required child ids in order and throws if one is absent. Every field here is a
 * direct view reference, so no nested binding is involved.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

/**
 * Instances exist only through bind, since the constructor is private; the fields are final and
 * fixed to the tree passed in.
 */
public final class VitalsDialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView microphoneSpeechButton;

  @NonNull
  public final ImageView notesImage;

  @NonNull
  public final Button vitalsDialogCancelBtn;

  @NonNull
  public final Button vitalsDialogDeleteBtn;

  /**
   * Bound as an ImageView despite its name, so only ImageView methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView vitalsDialogNotesBtn;

  @NonNull
  public final TextView vitalsDialogNotesLabel;

  @NonNull
  public final ConstraintLayout vitalsDialogNotesLayout;

  @NonNull
  public final EditText vitalsDialogNotesTxt;

  @NonNull
  public final Button vitalsDialogSaveBtn;

  private VitalsDialogBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView microphoneSpeechButton, @NonNull ImageView notesImage,
      @NonNull Button vitalsDialogCancelBtn, @NonNull Button vitalsDialogDeleteBtn,
      @NonNull ImageView vitalsDialogNotesBtn, @NonNull TextView vitalsDialogNotesLabel,
      @NonNull ConstraintLayout vitalsDialogNotesLayout, @NonNull EditText vitalsDialogNotesTxt,
      @NonNull Button vitalsDialogSaveBtn) {
    this.rootView = rootView;
    this.microphoneSpeechButton = microphoneSpeechButton;
    this.notesImage = notesImage;
    this.vitalsDialogCancelBtn = vitalsDialogCancelBtn;
    this.vitalsDialogDeleteBtn = vitalsDialogDeleteBtn;
    this.vitalsDialogNotesBtn = vitalsDialogNotesBtn;
    this.vitalsDialogNotesLabel = vitalsDialogNotesLabel;
    this.vitalsDialogNotesLayout = vitalsDialogNotesLayout;
    this.vitalsDialogNotesTxt = vitalsDialogNotesTxt;
    this.vitalsDialogSaveBtn = vitalsDialogSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent, when given,
    // supplies the root's layout parameters, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.vitals_dialog_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static VitalsDialogBottomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    // id tracks the lookup in progress, so the error below names the first absent view in this
    // order; for example, if microphoneSpeechButton is present but notesImage is not, the message
    // names notesImage.
    missingId: {
      id = R.id.microphoneSpeechButton;
      ImageView microphoneSpeechButton = ViewBindings.findChildViewById(rootView, id);
      if (microphoneSpeechButton == null) {
        break missingId;
      }

      id = R.id.notesImage;
      ImageView notesImage = ViewBindings.findChildViewById(rootView, id);
      if (notesImage == null) {
        break missingId;
      }

      id = R.id.vitalsDialogCancelBtn;
      Button vitalsDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogDeleteBtn;
      Button vitalsDialogDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogDeleteBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogNotesBtn;
      ImageView vitalsDialogNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogNotesBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogNotesLabel;
      TextView vitalsDialogNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogNotesLabel == null) {
        break missingId;
      }

      id = R.id.vitalsDialogNotesLayout;
      ConstraintLayout vitalsDialogNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogNotesLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDialogNotesTxt;
      EditText vitalsDialogNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogNotesTxt == null) {
        break missingId;
      }

      id = R.id.vitalsDialogSaveBtn;
      Button vitalsDialogSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogSaveBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // with ClassCastException after all nine lookups pass.
      return new VitalsDialogBottomLayoutBinding((ConstraintLayout) rootView,
          microphoneSpeechButton, notesImage, vitalsDialogCancelBtn, vitalsDialogDeleteBtn,
          vitalsDialogNotesBtn, vitalsDialogNotesLabel, vitalsDialogNotesLayout,
          vitalsDialogNotesTxt, vitalsDialogSaveBtn);
    }
    // Resolves the failing id to its resource name so the message identifies the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
