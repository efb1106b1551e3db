/*
 * Wraps an inflated body map screen layout in one object whose final fields hold its named child
 * views, so callers reach them without repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly with a
 * root that is already inflated. bind resolves every id under that root, checks the ones this
 * binding treats as required, and only then calls the private constructor, which copies each view
 * into its field. If a required view is absent it throws rather than returning a partial binding,
 * and the message names the resource it failed on.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessSelector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only: nothing here attaches listeners or changes the views, so any behavior
 * must be set up by the code that obtains the binding.
 */
public final class BodyMapScreenBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object stored in
   * bodyMapRoot, because bind casts the root instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields marked NonNull were each found by bind before construction, so on a built binding they
   * are never null and reading them needs no check.
   */
  @NonNull
  public final TextView adhocPossibilityWarning;

  @NonNull
  public final TextView allLocationsMandatoryWarning;

  @NonNull
  public final Button backBodyButton;

  /**
   * Nullable fields come from lookups that bind does not check, so each holds null when the
   * inflated layout lacks that id; callers must test them before use.
   */
  @Nullable
  public final Barrier barrierActionList;

  @Nullable
  public final Barrier barrierBodyActionButton;

  @Nullable
  public final Barrier barrierBodyActionButtonBottom;

  /**
   * Unlike most barriers here, this one, barrierMedicineLabel and barrierWitness are required, so
   * bind throws if any of the three is missing.
   */
  @NonNull
  public final Barrier barrierBodyMapImg;

  @Nullable
  public final Barrier barrierBodyMapImgLeft;

  @Nullable
  public final Barrier barrierButtons;

  @Nullable
  public final Barrier barrierMedDetails;

  @Nullable
  public final Barrier barrierMedicationName;

  @NonNull
  public final Barrier barrierMedicineLabel;

  @Nullable
  public final Barrier barrierMedicineLabelTop;

  @Nullable
  public final Barrier barrierUndoButton;

  @Nullable
  public final Barrier barrierWarning;

  @Nullable
  public final Barrier barrierWarnings;

  @NonNull
  public final Barrier barrierWitness;

  @NonNull
  public final ImageView bodyMapImage;

  @NonNull
  public final RecyclerView bodyMapPointsRecycler;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView, so it is
   * identical to the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout bodyMapRoot;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView customWarning;

  @NonNull
  public final Button dialogAddWitness;

  @NonNull
  public final TextView dialogAddWitnessButton;

  @NonNull
  public final LinearLayout dialogAddWitnessLayout;

  @NonNull
  public final Button dialogCancelWitness;

  @NonNull
  public final TextView dialogDrugControlledDrug;

  @NonNull
  public final TextView dialogDrugMT;

  @NonNull
  public final TextView dialogDrugNMT;

  /**
   * Each witness text field has a TextInputLayout field of the matching name, and bind requires
   * both, so neither half of a pair can be null.
   */
  @NonNull
  public final TextInputEditText dialogDrugWitnessName;

  @NonNull
  public final TextInputLayout dialogDrugWitnessNameLayout;

  @NonNull
  public final LinearLayout dialogWitnessCredentialsLayout;

  @NonNull
  public final TextView dialogWitnessErrorLabel;

  @NonNull
  public final TextInputEditText dialogWitnessLogin;

  @NonNull
  public final TextInputLayout dialogWitnessLoginLayout;

  @NonNull
  public final TextInputEditText dialogWitnessPassword;

  @NonNull
  public final TextInputLayout dialogWitnessPasswordLayout;

  @NonNull
  public final TextInputEditText dialogWitnessPin;

  @NonNull
  public final TextInputLayout dialogWitnessPinLayout;

  @NonNull
  public final TextView dosageInstruction;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  @NonNull
  public final TextView emptyListPlaceholder;

  @NonNull
  public final Button frontBodyButton;

  /**
   * Like the nullable barriers, guidelineV50 and lineView may be null; lineView is typed as plain
   * View, so any view carrying that id is accepted for it.
   */
  @Nullable
  public final Guideline guidelineV50;

  @Nullable
  public final View lineView;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final TextView pointsOnBackWarning;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtAuthError;

  /**
   * txtAuthError, txtWitnessError and dialogWitnessErrorLabel are three separate required
   * TextViews; bind checks each one independently.
   */
  @NonNull
  public final TextView txtWitnessError;

  @NonNull
  public final Button undoButton;

  @NonNull
  public final LinearLayout witnessButtonLayout;

  /**
   * WitnessSelector is an app class; bind requires that the view with this id exists and is of
   * that type.
   */
  @NonNull
  public final WitnessSelector witnessSelector;

  /**
   * Private so that instances come only from bind, after every required view has been found. The
   * parameter order must match the argument list in bind exactly: many parameters share a type, so
   * a swap would still compile but store views in the wrong fields.
   */
  private BodyMapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adhocPossibilityWarning, @NonNull TextView allLocationsMandatoryWarning,
      @NonNull Button backBodyButton, @Nullable Barrier barrierActionList,
      @Nullable Barrier barrierBodyActionButton, @Nullable Barrier barrierBodyActionButtonBottom,
      @NonNull Barrier barrierBodyMapImg, @Nullable Barrier barrierBodyMapImgLeft,
      @Nullable Barrier barrierButtons, @Nullable Barrier barrierMedDetails,
      @Nullable Barrier barrierMedicationName, @NonNull Barrier barrierMedicineLabel,
      @Nullable Barrier barrierMedicineLabelTop, @Nullable Barrier barrierUndoButton,
      @Nullable Barrier barrierWarning, @Nullable Barrier barrierWarnings,
      @NonNull Barrier barrierWitness, @NonNull ImageView bodyMapImage,
      @NonNull RecyclerView bodyMapPointsRecycler, @NonNull ConstraintLayout bodyMapRoot,
      @NonNull Button cancelButton, @NonNull TextView customWarning,
      @NonNull Button dialogAddWitness, @NonNull TextView dialogAddWitnessButton,
      @NonNull LinearLayout dialogAddWitnessLayout, @NonNull Button dialogCancelWitness,
      @NonNull TextView dialogDrugControlledDrug, @NonNull TextView dialogDrugMT,
      @NonNull TextView dialogDrugNMT, @NonNull TextInputEditText dialogDrugWitnessName,
      @NonNull TextInputLayout dialogDrugWitnessNameLayout,
      @NonNull LinearLayout dialogWitnessCredentialsLayout,
      @NonNull TextView dialogWitnessErrorLabel, @NonNull TextInputEditText dialogWitnessLogin,
      @NonNull TextInputLayout dialogWitnessLoginLayout,
      @NonNull TextInputEditText dialogWitnessPassword,
      @NonNull TextInputLayout dialogWitnessPasswordLayout,
      @NonNull TextInputEditText dialogWitnessPin,
      @NonNull TextInputLayout dialogWitnessPinLayout, @NonNull TextView dosageInstruction,
      @NonNull TextView drugRowCovertDrug, @NonNull TextView drugRowHighRiskDrug,
      @NonNull TextView emptyListPlaceholder, @NonNull Button frontBodyButton,
      @Nullable Guideline guidelineV50, @Nullable View lineView, @NonNull TextView medicationName,
      @NonNull TextView pointsOnBackWarning, @NonNull Button saveButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtAuthError,
      @NonNull TextView txtWitnessError, @NonNull Button undoButton,
      @NonNull LinearLayout witnessButtonLayout, @NonNull WitnessSelector witnessSelector) {
    // Each field is assigned once here and is final, so a binding keeps the views found at
    // construction and does not follow later changes to the hierarchy.
    this.rootView = rootView;
    this.adhocPossibilityWarning = adhocPossibilityWarning;
    this.allLocationsMandatoryWarning = allLocationsMandatoryWarning;
    this.backBodyButton = backBodyButton;
    this.barrierActionList = barrierActionList;
    this.barrierBodyActionButton = barrierBodyActionButton;
    this.barrierBodyActionButtonBottom = barrierBodyActionButtonBottom;
    this.barrierBodyMapImg = barrierBodyMapImg;
    this.barrierBodyMapImgLeft = barrierBodyMapImgLeft;
    this.barrierButtons = barrierButtons;
    this.barrierMedDetails = barrierMedDetails;
    this.barrierMedicationName = barrierMedicationName;
    this.barrierMedicineLabel = barrierMedicineLabel;
    this.barrierMedicineLabelTop = barrierMedicineLabelTop;
    this.barrierUndoButton = barrierUndoButton;
    this.barrierWarning = barrierWarning;
    this.barrierWarnings = barrierWarnings;
    this.barrierWitness = barrierWitness;
    this.bodyMapImage = bodyMapImage;
    this.bodyMapPointsRecycler = bodyMapPointsRecycler;
    this.bodyMapRoot = bodyMapRoot;
    this.cancelButton = cancelButton;
    this.customWarning = customWarning;
    this.dialogAddWitness = dialogAddWitness;
    this.dialogAddWitnessButton = dialogAddWitnessButton;
    this.dialogAddWitnessLayout = dialogAddWitnessLayout;
    this.dialogCancelWitness = dialogCancelWitness;
    this.dialogDrugControlledDrug = dialogDrugControlledDrug;
    this.dialogDrugMT = dialogDrugMT;
    this.dialogDrugNMT = dialogDrugNMT;
    this.dialogDrugWitnessName = dialogDrugWitnessName;
    this.dialogDrugWitnessNameLayout = dialogDrugWitnessNameLayout;
    this.dialogWitnessCredentialsLayout = dialogWitnessCredentialsLayout;
    this.dialogWitnessErrorLabel = dialogWitnessErrorLabel;
    this.dialogWitnessLogin = dialogWitnessLogin;
    this.dialogWitnessLoginLayout = dialogWitnessLoginLayout;
    this.dialogWitnessPassword = dialogWitnessPassword;
    this.dialogWitnessPasswordLayout = dialogWitnessPasswordLayout;
    this.dialogWitnessPin = dialogWitnessPin;
    this.dialogWitnessPinLayout = dialogWitnessPinLayout;
    this.dosageInstruction = dosageInstruction;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.frontBodyButton = frontBodyButton;
    this.guidelineV50 = guidelineV50;
    this.lineView = lineView;
    this.medicationName = medicationName;
    this.pointsOnBackWarning = pointsOnBackWarning;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.txtAuthError = txtAuthError;
    this.txtWitnessError = txtWitnessError;
    this.undoButton = undoButton;
    this.witnessButtonLayout = witnessButtonLayout;
    this.witnessSelector = witnessSelector;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout attributes are not
   * resolved against any parent; the three-argument overload is the one to use when a parent is
   * known.
   */
  @NonNull
  public static BodyMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the attach branch is never taken, so no parent is needed on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static BodyMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new root. Passing parent still lets the root's layout
    // params be generated from it.
    View root = inflater.inflate(R.layout.body_map_screen, parent, false);
    // Adding the root after inflation keeps the returned binding rooted at the new view, whichever
    // way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree, so a layout missing a required id fails here with an exception instead
    // of producing a binding.
    return bind(root);
  }

  /**
   * Expects the root of a body_map_screen inflation. rootView must be a ConstraintLayout, or the
   * cast for bodyMapRoot throws ClassCastException after the lookups that come before it.
   */
  @NonNull
  public static BodyMapScreenBinding bind(@NonNull View rootView) {
    // Views absent from some layout variants are looked up without a null check.
    int id;
    // Labeled block used as a single exit for failures. Each required lookup stores its resource
    // id in id before searching, and a null result breaks out to the code after the block, which
    // reports that id. Reaching the return inside the block means every required view was found.
    missingId: {
      // Required lookups run in field order and stop at the first miss, so one call reports only
      // one missing view. For example, if both backBodyButton and cancelButton were absent, the
      // message would name only backBodyButton.
      id = R.id.adhocPossibilityWarning;
      TextView adhocPossibilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (adhocPossibilityWarning == null) {
        break missingId;
      }

      id = R.id.allLocationsMandatoryWarning;
      TextView allLocationsMandatoryWarning = ViewBindings.findChildViewById(rootView, id);
      if (allLocationsMandatoryWarning == null) {
        break missingId;
      }

      id = R.id.backBodyButton;
      Button backBodyButton = ViewBindings.findChildViewById(rootView, id);
      if (backBodyButton == null) {
        break missingId;
      }

      // Optional lookups pass their id inline and never store it in id. So id keeps the last
      // required id, an optional view can never appear in the error message, and a null here is
      // simply passed on to the constructor.
      Barrier barrierActionList = ViewBindings.findChildViewById(rootView, R.id.barrierActionList);

      Barrier barrierBodyActionButton = ViewBindings.findChildViewById(rootView, R.id.barrierBodyActionButton);

      Barrier barrierBodyActionButtonBottom = ViewBindings.findChildViewById(rootView, R.id.barrierBodyActionButtonBottom);

      id = R.id.barrierBodyMapImg;
      Barrier barrierBodyMapImg = ViewBindings.findChildViewById(rootView, id);
      if (barrierBodyMapImg == null) {
        break missingId;
      }

      Barrier barrierBodyMapImgLeft = ViewBindings.findChildViewById(rootView, R.id.barrierBodyMapImgLeft);

      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, R.id.barrierButtons);

      Barrier barrierMedDetails = ViewBindings.findChildViewById(rootView, R.id.barrierMedDetails);

      Barrier barrierMedicationName = ViewBindings.findChildViewById(rootView, R.id.barrierMedicationName);

      id = R.id.barrierMedicineLabel;
      Barrier barrierMedicineLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedicineLabel == null) {
        break missingId;
      }

      Barrier barrierMedicineLabelTop = ViewBindings.findChildViewById(rootView, R.id.barrierMedicineLabelTop);

      Barrier barrierUndoButton = ViewBindings.findChildViewById(rootView, R.id.barrierUndoButton);

      Barrier barrierWarning = ViewBindings.findChildViewById(rootView, R.id.barrierWarning);

      Barrier barrierWarnings = ViewBindings.findChildViewById(rootView, R.id.barrierWarnings);

      id = R.id.barrierWitness;
      Barrier barrierWitness = ViewBindings.findChildViewById(rootView, id);
      if (barrierWitness == null) {
        break missingId;
      }

      id = R.id.bodyMapImage;
      ImageView bodyMapImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyMapImage == null) {
        break missingId;
      }

      id = R.id.bodyMapPointsRecycler;
      RecyclerView bodyMapPointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bodyMapPointsRecycler == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as bodyMapRoot, so it is cast directly, which is also
      // why it can never be reported as missing.
      ConstraintLayout bodyMapRoot = (ConstraintLayout) rootView;

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.customWarning;
      TextView customWarning = ViewBindings.findChildViewById(rootView, id);
      if (customWarning == null) {
        break missingId;
      }

      id = R.id.dialogAddWitness;
      Button dialogAddWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWitness == null) {
        break missingId;
      }

      id = R.id.dialogAddWitnessButton;
      TextView dialogAddWitnessButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWitnessButton == null) {
        break missingId;
      }

      id = R.id.dialogAddWitnessLayout;
      LinearLayout dialogAddWitnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWitnessLayout == null) {
        break missingId;
      }

      id = R.id.dialogCancelWitness;
      Button dialogCancelWitness = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelWitness == null) {
        break missingId;
      }

      id = R.id.dialogDrugControlledDrug;
      TextView dialogDrugControlledDrug = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugControlledDrug == null) {
        break missingId;
      }

      id = R.id.dialogDrugMT;
      TextView dialogDrugMT = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugMT == null) {
        break missingId;
      }

      id = R.id.dialogDrugNMT;
      TextView dialogDrugNMT = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugNMT == null) {
        break missingId;
      }

      id = R.id.dialogDrugWitnessName;
      TextInputEditText dialogDrugWitnessName = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugWitnessName == null) {
        break missingId;
      }

      id = R.id.dialogDrugWitnessNameLayout;
      TextInputLayout dialogDrugWitnessNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugWitnessNameLayout == null) {
        break missingId;
      }

      id = R.id.dialogWitnessCredentialsLayout;
      LinearLayout dialogWitnessCredentialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessCredentialsLayout == null) {
        break missingId;
      }

      id = R.id.dialogWitnessErrorLabel;
      TextView dialogWitnessErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessErrorLabel == null) {
        break missingId;
      }

      id = R.id.dialogWitnessLogin;
      TextInputEditText dialogWitnessLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessLogin == null) {
        break missingId;
      }

      id = R.id.dialogWitnessLoginLayout;
      TextInputLayout dialogWitnessLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialogWitnessPassword;
      TextInputEditText dialogWitnessPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessPassword == null) {
        break missingId;
      }

      id = R.id.dialogWitnessPasswordLayout;
      TextInputLayout dialogWitnessPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessPasswordLayout == null) {
        break missingId;
      }

      id = R.id.dialogWitnessPin;
      TextInputEditText dialogWitnessPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessPin == null) {
        break missingId;
      }

      id = R.id.dialogWitnessPinLayout;
      TextInputLayout dialogWitnessPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWitnessPinLayout == null) {
        break missingId;
      }

      id = R.id.dosageInstruction;
      TextView dosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (dosageInstruction == null) {
        break missingId;
      }

      id = R.id.drugRowCovertDrug;
      TextView drugRowCovertDrug = ViewBindings.findChildViewById(rootView, id);
      if (drugRowCovertDrug == null) {
        break missingId;
      }

      id = R.id.drugRowHighRiskDrug;
      TextView drugRowHighRiskDrug = ViewBindings.findChildViewById(rootView, id);
      if (drugRowHighRiskDrug == null) {
        break missingId;
      }

      id = R.id.emptyListPlaceholder;
      TextView emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }

      id = R.id.frontBodyButton;
      Button frontBodyButton = ViewBindings.findChildViewById(rootView, id);
      if (frontBodyButton == null) {
        break missingId;
      }

      // guidelineV50 and lineView follow the optional pattern, so layouts without them still bind.
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, R.id.guidelineV50);

      View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);

      id = R.id.medicationName;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.pointsOnBackWarning;
      TextView pointsOnBackWarning = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnBackWarning == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAuthError;
      TextView txtAuthError = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthError == null) {
        break missingId;
      }

      id = R.id.txtWitnessError;
      TextView txtWitnessError = ViewBindings.findChildViewById(rootView, id);
      if (txtWitnessError == null) {
        break missingId;
      }

      id = R.id.undoButton;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.witnessButtonLayout;
      LinearLayout witnessButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (witnessButtonLayout == null) {
        break missingId;
      }

      id = R.id.witnessSelector;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a WitnessSelector therefore throws ClassCastException rather than breaking to the
      // missing-view error.
      WitnessSelector witnessSelector = ViewBindings.findChildViewById(rootView, id);
      if (witnessSelector == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters position by position. rootView is cast again
      // here to fit the ConstraintLayout parameter, so the private root and bodyMapRoot end up as
      // the same object.
      return new BodyMapScreenBinding((ConstraintLayout) rootView, adhocPossibilityWarning,
          allLocationsMandatoryWarning, backBodyButton, barrierActionList,
          barrierBodyActionButton, barrierBodyActionButtonBottom, barrierBodyMapImg,
          barrierBodyMapImgLeft, barrierButtons, barrierMedDetails, barrierMedicationName,
          barrierMedicineLabel, barrierMedicineLabelTop, barrierUndoButton, barrierWarning,
          barrierWarnings, barrierWitness, bodyMapImage, bodyMapPointsRecycler, bodyMapRoot,
          cancelButton, customWarning, dialogAddWitness, dialogAddWitnessButton,
          dialogAddWitnessLayout, dialogCancelWitness, dialogDrugControlledDrug, dialogDrugMT,
          dialogDrugNMT, dialogDrugWitnessName, dialogDrugWitnessNameLayout,
          dialogWitnessCredentialsLayout, dialogWitnessErrorLabel, dialogWitnessLogin,
          dialogWitnessLoginLayout, dialogWitnessPassword, dialogWitnessPasswordLayout,
          dialogWitnessPin, dialogWitnessPinLayout, dosageInstruction, drugRowCovertDrug,
          drugRowHighRiskDrug, emptyListPlaceholder, frontBodyButton, guidelineV50, lineView,
          medicationName, pointsOnBackWarning, saveButton, scrollView, txtAuthError,
          txtWitnessError, undoButton, witnessButtonLayout, witnessSelector);
    }
    // Reached only through a break, with id holding the required view that was not found.
    // getResourceName turns it into a readable package:type/entry name; for example, it ends in
    // id/saveButton when saveButton is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail while binding, instead of at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
