/*
 * Binds the eleven child views of vital_notes_dialog under a ConstraintLayout root. They are the
 * close button, the notes image, text and container, the toolbar layout and divider, a TextView,
 * and the vital's type image, value, measurement time and updated-by text. Both inflate overloads
 * finish in bind. bind resolves every id in a fixed order, fails on the first one missing, and
 * only then casts the root and builds the binding. Every field is final and set once, so a binding
 * stays tied to the single view tree it was built from.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalNotesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView notesImage;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView vitalMeasurementTime;

  @NonNull
  public final ImageView vitalTypeImage;

  @NonNull
  public final TextView vitalUpdatedBy;

  @NonNull
  public final TextView vitalValue;

  /**
   * The constructor only stores references. Each value has already been checked as non-null in
   * bind before this is called.
   */
  private VitalNotesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView notesImage, @NonNull ConstraintLayout notesLayout,
      @NonNull TextView notesTxt, @NonNull TextView textView, @NonNull View toolbarDivider,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView vitalMeasurementTime,
      @NonNull ImageView vitalTypeImage, @NonNull TextView vitalUpdatedBy,
      @NonNull TextView vitalValue) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.notesImage = notesImage;
    this.notesLayout = notesLayout;
    this.notesTxt = notesTxt;
    this.textView = textView;
    this.toolbarDivider = toolbarDivider;
    this.toolbarLayout = toolbarLayout;
    this.vitalMeasurementTime = vitalMeasurementTime;
    this.vitalTypeImage = vitalTypeImage;
    this.vitalUpdatedBy = vitalUpdatedBy;
    this.vitalValue = vitalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params for that parent type
    // without being added twice. addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vital_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalNotesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order from closeBtn to vitalValue. If both notesTxt and vitalValue were
    // absent, id would still hold the notesTxt id when the block is left, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById is generic, so a view that has this id but a different class fails the
      // assignment with ClassCastException rather than taking the missing-view path.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.notesImage;
      ImageView notesImage = ViewBindings.findChildViewById(rootView, id);
      if (notesImage == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.notesTxt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vitalMeasurementTime;
      TextView vitalMeasurementTime = ViewBindings.findChildViewById(rootView, id);
      if (vitalMeasurementTime == null) {
        break missingId;
      }

      id = R.id.vitalTypeImage;
      ImageView vitalTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeImage == null) {
        break missingId;
      }

      id = R.id.vitalUpdatedBy;
      TextView vitalUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (vitalUpdatedBy == null) {
        break missingId;
      }

      id = R.id.vitalValue;
      TextView vitalValue = ViewBindings.findChildViewById(rootView, id);
      if (vitalValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of the wrong
      // type therefore surfaces as ClassCastException here, not as a missing-view error.
      return new VitalNotesDialogBinding((ConstraintLayout) rootView, closeBtn, notesImage,
          notesLayout, notesTxt, textView, toolbarDivider, toolbarLayout, vitalMeasurementTime,
          vitalTypeImage, vitalUpdatedBy, vitalValue);
    }
    // The numeric id is turned into its resource name so the exception identifies which of the
    // eleven views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
