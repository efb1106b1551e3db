/*
 * Binds the medicine information screen content layout to typed fields, so callers can fill in the
 * text views and handle the button without repeating id lookups. The layout is inflated straight
 * into a parent the caller supplies. bind then searches that parent's children for twenty-one
 * required views in a fixed order. The parent itself becomes the binding's root, so the binding
 * holds no view of its own above the inflated content. If any required id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MedicineInformationScreenContentBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind. It is typed as a plain View
   * because bind accepts any view and never casts it, unlike the other bindings here whose root
   * must be one fixed layout class.
   */
  @NonNull
  private final View rootView;

  /**
   * The result of findChildViewById is assigned to this type, so a view with this id that is not a
   * ConstraintLayout fails in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup; the
   * not-matched dialog binding types the same id as a Barrier.
   */
  @NonNull
  public final View dialogTitleAnchor;

  @NonNull
  public final Button gotItButton;

  /**
   * Each of the eighteen TextView fields from here down is required by bind, so every one is
   * non-null once a binding exists.
   */
  @NonNull
  public final TextView medicineInformationActionIfNoEffect;

  @NonNull
  public final TextView medicineInformationConditionsForTake;

  @NonNull
  public final TextView medicineInformationCovertInstructions;

  @NonNull
  public final TextView medicineInformationKnownTriggers;

  @NonNull
  public final TextView medicineInformationLatestReviewNotes;

  @NonNull
  public final TextView medicineInformationMaxAdminsWarning;

  @NonNull
  public final TextView medicineInformationMaximumDosagePerDay;

  @NonNull
  public final TextView medicineInformationMinimumIntervalBetween;

  @NonNull
  public final TextView medicineInformationMinimumIntervalBetweenAdminsWarning;

  @NonNull
  public final TextView medicineInformationNextReviewDate;

  @NonNull
  public final TextView medicineInformationOtherInfo;

  @NonNull
  public final TextView medicineInformationPRNProtocol;

  @NonNull
  public final TextView medicineInformationReviewNotes;

  @NonNull
  public final TextView medicineInformationRouteOfAdministration;

  @NonNull
  public final TextView medicineInformationTimeForEffect;

  @NonNull
  public final TextView medicineInformationWarningDetails;

  @NonNull
  public final TextView medicineInformationWarningSigns;

  @NonNull
  public final TextView medicineInformationWhenReviewed;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself only stores references.
   */
  private MedicineInformationScreenContentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout dialogScreenMainContent, @NonNull View dialogTitleAnchor,
      @NonNull Button gotItButton, @NonNull TextView medicineInformationActionIfNoEffect,
      @NonNull TextView medicineInformationConditionsForTake,
      @NonNull TextView medicineInformationCovertInstructions,
      @NonNull TextView medicineInformationKnownTriggers,
      @NonNull TextView medicineInformationLatestReviewNotes,
      @NonNull TextView medicineInformationMaxAdminsWarning,
      @NonNull TextView medicineInformationMaximumDosagePerDay,
      @NonNull TextView medicineInformationMinimumIntervalBetween,
      @NonNull TextView medicineInformationMinimumIntervalBetweenAdminsWarning,
      @NonNull TextView medicineInformationNextReviewDate,
      @NonNull TextView medicineInformationOtherInfo,
      @NonNull TextView medicineInformationPRNProtocol,
      @NonNull TextView medicineInformationReviewNotes,
      @NonNull TextView medicineInformationRouteOfAdministration,
      @NonNull TextView medicineInformationTimeForEffect,
      @NonNull TextView medicineInformationWarningDetails,
      @NonNull TextView medicineInformationWarningSigns,
      @NonNull TextView medicineInformationWhenReviewed) {
    this.rootView = rootView;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.gotItButton = gotItButton;
    this.medicineInformationActionIfNoEffect = medicineInformationActionIfNoEffect;
    this.medicineInformationConditionsForTake = medicineInformationConditionsForTake;
    this.medicineInformationCovertInstructions = medicineInformationCovertInstructions;
    this.medicineInformationKnownTriggers = medicineInformationKnownTriggers;
    this.medicineInformationLatestReviewNotes = medicineInformationLatestReviewNotes;
    this.medicineInformationMaxAdminsWarning = medicineInformationMaxAdminsWarning;
    this.medicineInformationMaximumDosagePerDay = medicineInformationMaximumDosagePerDay;
    this.medicineInformationMinimumIntervalBetween = medicineInformationMinimumIntervalBetween;
    this.medicineInformationMinimumIntervalBetweenAdminsWarning = medicineInformationMinimumIntervalBetweenAdminsWarning;
    this.medicineInformationNextReviewDate = medicineInformationNextReviewDate;
    this.medicineInformationOtherInfo = medicineInformationOtherInfo;
    this.medicineInformationPRNProtocol = medicineInformationPRNProtocol;
    this.medicineInformationReviewNotes = medicineInformationReviewNotes;
    this.medicineInformationRouteOfAdministration = medicineInformationRouteOfAdministration;
    this.medicineInformationTimeForEffect = medicineInformationTimeForEffect;
    this.medicineInformationWarningDetails = medicineInformationWarningDetails;
    this.medicineInformationWarningSigns = medicineInformationWarningSigns;
    this.medicineInformationWhenReviewed = medicineInformationWhenReviewed;
  }

  /**
   * After inflate this is the caller's own parent, so removing getRoot from a hierarchy removes
   * that parent and not just this content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached or optional-attach variant here, unlike the other bindings, because the
   * content must land in an existing parent.
   */
  @NonNull
  public static MedicineInformationScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. A null parent would make the inflater
    // return unattached views, and bind would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent.
    // Its return value is ignored because the lookups run against parent.
    inflater.inflate(R.layout.medicine_information_screen_content, parent);
    // The search covers all of parent's children in order. A view already in parent that carries
    // one of these ids can therefore be found ahead of the freshly inflated one.
    return bind(parent);
  }

  /**
   * Finds the required views in declaration order and builds the binding only when all are
   * present. On the first miss it stops, so later views are never looked up.
   */
  @NonNull
  public static MedicineInformationScreenContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.dialogScreenMainContent;
      // findChildViewById searches below rootView and not rootView itself, so none of these ids
      // may sit on the root view.
      ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      View dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      // Example: if the first two views are found but no gotItButton exists, id is left as
      // R.id.gotItButton when the block exits, and the message names that id.
      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.medicineInformationActionIfNoEffect;
      TextView medicineInformationActionIfNoEffect = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationActionIfNoEffect == null) {
        break missingId;
      }

      id = R.id.medicineInformationConditionsForTake;
      TextView medicineInformationConditionsForTake = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationConditionsForTake == null) {
        break missingId;
      }

      id = R.id.medicineInformationCovertInstructions;
      TextView medicineInformationCovertInstructions = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationCovertInstructions == null) {
        break missingId;
      }

      id = R.id.medicineInformationKnownTriggers;
      TextView medicineInformationKnownTriggers = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationKnownTriggers == null) {
        break missingId;
      }

      id = R.id.medicineInformationLatestReviewNotes;
      TextView medicineInformationLatestReviewNotes = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationLatestReviewNotes == null) {
        break missingId;
      }

      id = R.id.medicineInformationMaxAdminsWarning;
      TextView medicineInformationMaxAdminsWarning = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationMaxAdminsWarning == null) {
        break missingId;
      }

      id = R.id.medicineInformationMaximumDosagePerDay;
      TextView medicineInformationMaximumDosagePerDay = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationMaximumDosagePerDay == null) {
        break missingId;
      }

      id = R.id.medicineInformationMinimumIntervalBetween;
      TextView medicineInformationMinimumIntervalBetween = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationMinimumIntervalBetween == null) {
        break missingId;
      }

      id = R.id.medicineInformationMinimumIntervalBetweenAdminsWarning;
      TextView medicineInformationMinimumIntervalBetweenAdminsWarning = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationMinimumIntervalBetweenAdminsWarning == null) {
        break missingId;
      }

      id = R.id.medicineInformationNextReviewDate;
      TextView medicineInformationNextReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationNextReviewDate == null) {
        break missingId;
      }

      id = R.id.medicineInformationOtherInfo;
      TextView medicineInformationOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationOtherInfo == null) {
        break missingId;
      }

      id = R.id.medicineInformationPRNProtocol;
      TextView medicineInformationPRNProtocol = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationPRNProtocol == null) {
        break missingId;
      }

      id = R.id.medicineInformationReviewNotes;
      TextView medicineInformationReviewNotes = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationReviewNotes == null) {
        break missingId;
      }

      id = R.id.medicineInformationRouteOfAdministration;
      TextView medicineInformationRouteOfAdministration = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationRouteOfAdministration == null) {
        break missingId;
      }

      id = R.id.medicineInformationTimeForEffect;
      TextView medicineInformationTimeForEffect = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationTimeForEffect == null) {
        break missingId;
      }

      id = R.id.medicineInformationWarningDetails;
      TextView medicineInformationWarningDetails = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationWarningDetails == null) {
        break missingId;
      }

      id = R.id.medicineInformationWarningSigns;
      TextView medicineInformationWarningSigns = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationWarningSigns == null) {
        break missingId;
      }

      id = R.id.medicineInformationWhenReviewed;
      TextView medicineInformationWhenReviewed = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationWhenReviewed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed uncast, which matches the
      // plain View type of the field.
      return new MedicineInformationScreenContentBinding(rootView, dialogScreenMainContent,
          dialogTitleAnchor, gotItButton, medicineInformationActionIfNoEffect,
          medicineInformationConditionsForTake, medicineInformationCovertInstructions,
          medicineInformationKnownTriggers, medicineInformationLatestReviewNotes,
          medicineInformationMaxAdminsWarning, medicineInformationMaximumDosagePerDay,
          medicineInformationMinimumIntervalBetween,
          medicineInformationMinimumIntervalBetweenAdminsWarning, medicineInformationNextReviewDate,
          medicineInformationOtherInfo, medicineInformationPRNProtocol,
          medicineInformationReviewNotes, medicineInformationRouteOfAdministration,
          medicineInformationTimeForEffect, medicineInformationWarningDetails,
          medicineInformationWarningSigns, medicineInformationWhenReviewed);
    }
    // getResourceName turns the integer id back into a readable name of the form package:id/entry.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so only the message
    // tells a missing view apart from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
