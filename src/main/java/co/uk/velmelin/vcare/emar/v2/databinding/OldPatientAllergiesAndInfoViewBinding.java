/*
 * Holds typed references to the twelve child views of the old_patient_allergies_and_info_view
 * layout, so callers can use them without finding each one themselves. Instances come only from
 * the static methods. Both inflate forms build the view tree and pass its root to bind. bind looks
 * up every child by id and hands them, with the root, to the private constructor. If any lookup
 * finds nothing, no instance is made and bind throws, naming the first missing view.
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
public final class OldPatientAllergiesAndInfoViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field below is set once by the constructor and is never null, because
   * bind refuses to construct when any lookup returns null.
   */
  @NonNull
  public final ImageView allergiesClose;

  @NonNull
  public final TextView allergiesLabel;

  @NonNull
  public final TextView allergiesValue;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView infoValue;

  @NonNull
  public final TextView intolerancesLabel;

  @NonNull
  public final TextView intolerancesValue;

  @NonNull
  public final TextView medicalConditionsLabel;

  @NonNull
  public final TextView medicalConditionsValue;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View topDivider;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private OldPatientAllergiesAndInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allergiesClose, @NonNull TextView allergiesLabel,
      @NonNull TextView allergiesValue, @NonNull View bottomDivider, @NonNull TextView infoLabel,
      @NonNull TextView infoValue, @NonNull TextView intolerancesLabel,
      @NonNull TextView intolerancesValue, @NonNull TextView medicalConditionsLabel,
      @NonNull TextView medicalConditionsValue, @NonNull View middleDivider,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.allergiesClose = allergiesClose;
    this.allergiesLabel = allergiesLabel;
    this.allergiesValue = allergiesValue;
    this.bottomDivider = bottomDivider;
    this.infoLabel = infoLabel;
    this.infoValue = infoValue;
    this.intolerancesLabel = intolerancesLabel;
    this.intolerancesValue = intolerancesValue;
    this.medicalConditionsLabel = medicalConditionsLabel;
    this.medicalConditionsValue = medicalConditionsValue;
    this.middleDivider = middleDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static OldPatientAllergiesAndInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldPatientAllergiesAndInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root, while attaching is
    // done separately below; this way the inflated root, not the parent, is always what bind
    // receives.
    View root = inflater.inflate(R.layout.old_patient_allergies_and_info_view, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldPatientAllergiesAndInfoViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. Lookups run in the
    // order below, so only the first missing view is reported; for example, with both infoLabel
    // and topDivider absent the message names infoLabel.
    missingId: {
      id = R.id.allergiesClose;
      ImageView allergiesClose = ViewBindings.findChildViewById(rootView, id);
      if (allergiesClose == null) {
        break missingId;
      }

      id = R.id.allergiesLabel;
      TextView allergiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (allergiesLabel == null) {
        break missingId;
      }

      id = R.id.allergiesValue;
      TextView allergiesValue = ViewBindings.findChildViewById(rootView, id);
      if (allergiesValue == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.infoValue;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.intolerancesLabel;
      TextView intolerancesLabel = ViewBindings.findChildViewById(rootView, id);
      if (intolerancesLabel == null) {
        break missingId;
      }

      id = R.id.intolerancesValue;
      TextView intolerancesValue = ViewBindings.findChildViewById(rootView, id);
      if (intolerancesValue == null) {
        break missingId;
      }

      id = R.id.medicalConditionsLabel;
      TextView medicalConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (medicalConditionsLabel == null) {
        break missingId;
      }

      id = R.id.medicalConditionsValue;
      TextView medicalConditionsValue = ViewBindings.findChildViewById(rootView, id);
      if (medicalConditionsValue == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OldPatientAllergiesAndInfoViewBinding((ConstraintLayout) rootView, allergiesClose,
          allergiesLabel, allergiesValue, bottomDivider, infoLabel, infoValue, intolerancesLabel,
          intolerancesValue, medicalConditionsLabel, medicalConditionsValue, middleDivider,
          topDivider);
    }
    // getResourceName converts the numeric id into its resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, rather than later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
