/*
 * Binds a note row whose LinearLayout root holds two text views, one for the note and one for a
 * skip reason. inflate builds the root, adds it to parent only on request, and then calls bind,
 * which requires both children.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class DrugNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugNote;

  @NonNull
  public final TextView drugNoteSkipReason;

  private DrugNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView drugNote,
      @NonNull TextView drugNoteSkipReason) {
    this.rootView = rootView;
    this.drugNote = drugNote;
    this.drugNoteSkipReason = drugNoteSkipReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params here.
    // The adding happens in the branch below, and asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.drug_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugNoteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      TextView drugNote = ViewBindings.findChildViewById(rootView, R.id.drugNote);
      if (drugNote == null) {
        id = R.id.drugNote;
        break missingId;
      }
      TextView drugNoteSkipReason = ViewBindings.findChildViewById(rootView, R.id.drugNoteSkipReason);
      if (drugNoteSkipReason == null) {
        id = R.id.drugNoteSkipReason;
        break missingId;
      }
      // The cast needs bind's argument to be a LinearLayout, so a view of another type that holds
      // both children throws ClassCastException.
      return new DrugNoteBinding((LinearLayout) rootView, drugNote, drugNoteSkipReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
