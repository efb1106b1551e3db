/*
 * Gives typed access to the patient_allergies_and_info_view layout: a close image, three labels, a
 * description text, and two ConstraintLayout containers. inflate creates the view tree and passes
 * its root to bind. bind finds the seven children by id and builds the instance, or throws naming
 * the first missing view.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PatientAllergiesAndInfoViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allergiesClose;

  @NonNull
  public final TextView allergyLabel;

  /**
   * Kept as ConstraintLayout; bind's typed lookup throws ClassCastException if the view with this
   * id is another class.
   */
  @NonNull
  public final ConstraintLayout layoutDesc;

  @NonNull
  public final ConstraintLayout layoutStatusImages;

  @NonNull
  public final TextView preferencesLabel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView warningLabel;

  private PatientAllergiesAndInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allergiesClose, @NonNull TextView allergyLabel,
      @NonNull ConstraintLayout layoutDesc, @NonNull ConstraintLayout layoutStatusImages,
      @NonNull TextView preferencesLabel, @NonNull TextView textDesc,
      @NonNull TextView warningLabel) {
    this.rootView = rootView;
    this.allergiesClose = allergiesClose;
    this.allergyLabel = allergyLabel;
    this.layoutDesc = layoutDesc;
    this.layoutStatusImages = layoutStatusImages;
    this.preferencesLabel = preferencesLabel;
    this.textDesc = textDesc;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAllergiesAndInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAllergiesAndInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.patient_allergies_and_info_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAllergiesAndInfoViewBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up id, so after a break it names the missing view.
    int id;
    // Each null lookup breaks here, skipping construction; lookups go from allergiesClose to
    // warningLabel, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.allergiesClose;
      ImageView allergiesClose = ViewBindings.findChildViewById(rootView, id);
      if (allergiesClose == null) {
        break missingId;
      }

      id = R.id.allergyLabel;
      TextView allergyLabel = ViewBindings.findChildViewById(rootView, id);
      if (allergyLabel == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      ConstraintLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layoutStatusImages;
      ConstraintLayout layoutStatusImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusImages == null) {
        break missingId;
      }

      id = R.id.preferencesLabel;
      TextView preferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLabel == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new PatientAllergiesAndInfoViewBinding((ConstraintLayout) rootView, allergiesClose,
          allergyLabel, layoutDesc, layoutStatusImages, preferencesLabel, textDesc, warningLabel);
    }
    // Converts the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
