/*
 * Holds direct references to the views of one MAR status row, so callers reach them without
 * repeated lookups. inflate builds the row from R.layout.mar_status_row and always hands the
 * result to bind. bind looks up each id once beneath the root, fails fast on the first missing
 * required view, and otherwise passes every reference to the private constructor. Fields are final
 * and set only there, so a binding reflects the view tree as it was when bind ran.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientIdentificationView;

public final class MarStatusRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View fifthMARStatusDivider;

  @NonNull
  public final View firstMARStatus;

  @Nullable
  public final View firstMARStatusDivider;

  @NonNull
  public final View fourthMARStatus;

  @Nullable
  public final View fourthMARStatusDivider;

  @Nullable
  public final LinearLayout iconsLinearLayout;

  @NonNull
  public final View insulinMARStatus;

  /**
   * bind assigns the lookup result straight to this type, so a view with this id but another class
   * fails at that assignment with ClassCastException, not at the null check.
   */
  @NonNull
  public final PatientIdentificationView marStatusPatientIdentification;

  @NonNull
  public final View prnMARStatus;

  @NonNull
  public final View secondMARStatus;

  @Nullable
  public final View secondMARStatusDivider;

  @Nullable
  public final View seventhMARStatusDivider;

  @Nullable
  public final View sixthMARStatusDivider;

  @NonNull
  public final View thirdMARStatus;

  @Nullable
  public final View thirdMARStatusDivider;

  @NonNull
  public final View warfarinMARStatus;

  /**
   * Private so every instance passes through bind's checks; it only stores its arguments.
   */
  private MarStatusRowBinding(@NonNull ConstraintLayout rootView,
      @Nullable View fifthMARStatusDivider, @NonNull View firstMARStatus,
      @Nullable View firstMARStatusDivider, @NonNull View fourthMARStatus,
      @Nullable View fourthMARStatusDivider, @Nullable LinearLayout iconsLinearLayout,
      @NonNull View insulinMARStatus, @NonNull PatientIdentificationView marStatusPatientIdentification,
      @NonNull View prnMARStatus, @NonNull View secondMARStatus,
      @Nullable View secondMARStatusDivider, @Nullable View seventhMARStatusDivider,
      @Nullable View sixthMARStatusDivider, @NonNull View thirdMARStatus,
      @Nullable View thirdMARStatusDivider, @NonNull View warfarinMARStatus) {
    this.rootView = rootView;
    this.fifthMARStatusDivider = fifthMARStatusDivider;
    this.firstMARStatus = firstMARStatus;
    this.firstMARStatusDivider = firstMARStatusDivider;
    this.fourthMARStatus = fourthMARStatus;
    this.fourthMARStatusDivider = fourthMARStatusDivider;
    this.iconsLinearLayout = iconsLinearLayout;
    this.insulinMARStatus = insulinMARStatus;
    this.marStatusPatientIdentification = marStatusPatientIdentification;
    this.prnMARStatus = prnMARStatus;
    this.secondMARStatus = secondMARStatus;
    this.secondMARStatusDivider = secondMARStatusDivider;
    this.seventhMARStatusDivider = seventhMARStatusDivider;
    this.sixthMARStatusDivider = sixthMARStatusDivider;
    this.thirdMARStatus = thirdMARStatus;
    this.thirdMARStatusDivider = thirdMARStatusDivider;
    this.warfarinMARStatus = warfarinMARStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container; the three-argument form is
    // needed when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns parent
    // instead of the new root. Passing parent still lets the inflater build LayoutParams that suit
    // it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.mar_status_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarStatusRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may stay null.
    int id;
    // Labelled block: each required lookup that returns null records its id and breaks out,
    // skipping the return, so only a run with every required view present reaches the constructor.
    // Checks run in field order; if firstMARStatus and warfarinMARStatus were both missing, only
    // firstMARStatus would be reported.
    missingId: {
      // Divider lookups have no null check, so a layout without some dividers still binds and
      // those fields stay null.
      View fifthMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.fifthMARStatusDivider);
      View firstMARStatus = ViewBindings.findChildViewById(rootView, R.id.firstMARStatus);
      if (firstMARStatus == null) {
        id = R.id.firstMARStatus;
        break missingId;
      }
      View firstMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.firstMARStatusDivider);
      View fourthMARStatus = ViewBindings.findChildViewById(rootView, R.id.fourthMARStatus);
      if (fourthMARStatus == null) {
        id = R.id.fourthMARStatus;
        break missingId;
      }
      View fourthMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.fourthMARStatusDivider);
      LinearLayout iconsLinearLayout = ViewBindings.findChildViewById(rootView, R.id.iconsLinearLayout);
      View insulinMARStatus = ViewBindings.findChildViewById(rootView, R.id.insulinMARStatus);
      if (insulinMARStatus == null) {
        id = R.id.insulinMARStatus;
        break missingId;
      }
      PatientIdentificationView marStatusPatientIdentification = ViewBindings.findChildViewById(rootView, R.id.marStatusPatientIdentification);
      if (marStatusPatientIdentification == null) {
        id = R.id.marStatusPatientIdentification;
        break missingId;
      }
      View prnMARStatus = ViewBindings.findChildViewById(rootView, R.id.prnMARStatus);
      if (prnMARStatus == null) {
        id = R.id.prnMARStatus;
        break missingId;
      }
      View secondMARStatus = ViewBindings.findChildViewById(rootView, R.id.secondMARStatus);
      if (secondMARStatus == null) {
        id = R.id.secondMARStatus;
        break missingId;
      }
      View secondMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.secondMARStatusDivider);
      View seventhMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.seventhMARStatusDivider);
      View sixthMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.sixthMARStatusDivider);
      View thirdMARStatus = ViewBindings.findChildViewById(rootView, R.id.thirdMARStatus);
      if (thirdMARStatus == null) {
        id = R.id.thirdMARStatus;
        break missingId;
      }
      View thirdMARStatusDivider = ViewBindings.findChildViewById(rootView, R.id.thirdMARStatusDivider);
      View warfarinMARStatus = ViewBindings.findChildViewById(rootView, R.id.warfarinMARStatus);
      if (warfarinMARStatus == null) {
        id = R.id.warfarinMARStatus;
        break missingId;
      }
      return new MarStatusRowBinding((ConstraintLayout) rootView, fifthMARStatusDivider,
          firstMARStatus, firstMARStatusDivider, fourthMARStatus, fourthMARStatusDivider,
          iconsLinearLayout, insulinMARStatus, marStatusPatientIdentification, prnMARStatus,
          secondMARStatus, secondMARStatusDivider, seventhMARStatusDivider, sixthMARStatusDivider,
          thirdMARStatus, thirdMARStatusDivider, warfarinMARStatus);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "co.uk.velmelin.vcare.emar.v2:id/firstMARStatus". The message therefore names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a required view fails when the row is bound rather
    // than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
