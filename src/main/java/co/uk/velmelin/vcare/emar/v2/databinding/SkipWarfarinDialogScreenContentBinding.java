/*
 * Binds the skip_warfarin_dialog_screen_content layout and exposes 32 child views: barriers,
 * witness name and credential inputs, a skip reason selector, error labels, drug flag labels, a
 * warfarin medicines list and a witness selector. Unlike the other bindings here, it has no
 * standalone inflate. The content is always inflated into a required parent, and that parent
 * becomes the binding's root. bind then resolves every field by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so callers never get a partly filled binding.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinListView;
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessSelector;
import co.uk.velmelin.vcare.emar.v2.utils.SkipReasonSelector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SkipWarfarinDialogScreenContentBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because bind takes whatever container the
   * content was inflated into and never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * Barriers draw nothing themselves, but bind still requires each of them, so removing one from
   * the XML makes binding fail.
   */
  @NonNull
  public final Barrier barrierMedicineLabel;

  /**
   * Declared as a TextView although its name says button, so the view carrying this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView dialogAddWitnessButton;

  @NonNull
  public final LinearLayout dialogAddWitnessLayout;

  @NonNull
  public final Barrier dialogButtonsBottomBarrier;

  @NonNull
  public final TextView dialogDrugControlledDrug;

  @NonNull
  public final TextView dialogDrugMT;

  @NonNull
  public final TextView dialogDrugNMT;

  /**
   * No edit field is bound next to this layout, unlike witness name, login, password and pin,
   * which each come as an edit field plus its enclosing layout.
   */
  @NonNull
  public final TextInputLayout dialogDrugNoteLayout;

  @NonNull
  public final TextInputEditText dialogDrugWitnessName;

  @NonNull
  public final TextInputLayout dialogDrugWitnessNameLayout;

  @NonNull
  public final Barrier dialogInputFieldsBarrier;

  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  /**
   * The selector and its enclosing TextInputLayout below are bound as separate fields, so
   * selection and layout state can be handled independently.
   */
  @NonNull
  public final SkipReasonSelector dialogSkipReasonSelector;

  @NonNull
  public final TextInputLayout dialogSkipReasonSelectorLayout;

  @NonNull
  public final Barrier dialogTitleAnchor;

  @NonNull
  public final Button dialogUndoBar;

  @NonNull
  public final LinearLayout dialogWitnessCredentialsLayout;

  @NonNull
  public final TextView dialogWitnessErrorLabel;

  /**
   * Login, password and pin each pair a TextInputEditText with its TextInputLayout, so text can be
   * read from one while state is set on the other.
   */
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

  /**
   * The three drugRow labels are required by bind like every other field, so hiding one at runtime
   * is fine but removing its view from the layout is not.
   */
  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  @NonNull
  public final TextView drugRowPRN;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View focusGrabber;

  /**
   * txtAuthError, txtWitnessError and dialogWitnessErrorLabel are three distinct views, and each
   * must be present.
   */
  @NonNull
  public final TextView txtAuthError;

  @NonNull
  public final TextView txtWitnessError;

  /**
   * SkipWarfarinListView and WitnessSelector are app view classes; bind only checks that a view of
   * that class carries the id.
   */
  @NonNull
  public final SkipWarfarinListView warfarinMedicinesList;

  @NonNull
  public final WitnessSelector witnessSelector;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private SkipWarfarinDialogScreenContentBinding(@NonNull View rootView,
      @NonNull Barrier barrierMedicineLabel, @NonNull TextView dialogAddWitnessButton,
      @NonNull LinearLayout dialogAddWitnessLayout, @NonNull Barrier dialogButtonsBottomBarrier,
      @NonNull TextView dialogDrugControlledDrug, @NonNull TextView dialogDrugMT,
      @NonNull TextView dialogDrugNMT, @NonNull TextInputLayout dialogDrugNoteLayout,
      @NonNull TextInputEditText dialogDrugWitnessName,
      @NonNull TextInputLayout dialogDrugWitnessNameLayout,
      @NonNull Barrier dialogInputFieldsBarrier, @NonNull ConstraintLayout dialogScreenMainContent,
      @NonNull SkipReasonSelector dialogSkipReasonSelector,
      @NonNull TextInputLayout dialogSkipReasonSelectorLayout, @NonNull Barrier dialogTitleAnchor,
      @NonNull Button dialogUndoBar, @NonNull LinearLayout dialogWitnessCredentialsLayout,
      @NonNull TextView dialogWitnessErrorLabel, @NonNull TextInputEditText dialogWitnessLogin,
      @NonNull TextInputLayout dialogWitnessLoginLayout,
      @NonNull TextInputEditText dialogWitnessPassword,
      @NonNull TextInputLayout dialogWitnessPasswordLayout,
      @NonNull TextInputEditText dialogWitnessPin,
      @NonNull TextInputLayout dialogWitnessPinLayout, @NonNull TextView drugRowCovertDrug,
      @NonNull TextView drugRowHighRiskDrug, @NonNull TextView drugRowPRN,
      @NonNull View focusGrabber, @NonNull TextView txtAuthError, @NonNull TextView txtWitnessError,
      @NonNull SkipWarfarinListView warfarinMedicinesList,
      @NonNull WitnessSelector witnessSelector) {
    this.rootView = rootView;
    this.barrierMedicineLabel = barrierMedicineLabel;
    this.dialogAddWitnessButton = dialogAddWitnessButton;
    this.dialogAddWitnessLayout = dialogAddWitnessLayout;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.dialogDrugControlledDrug = dialogDrugControlledDrug;
    this.dialogDrugMT = dialogDrugMT;
    this.dialogDrugNMT = dialogDrugNMT;
    this.dialogDrugNoteLayout = dialogDrugNoteLayout;
    this.dialogDrugWitnessName = dialogDrugWitnessName;
    this.dialogDrugWitnessNameLayout = dialogDrugWitnessNameLayout;
    this.dialogInputFieldsBarrier = dialogInputFieldsBarrier;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogSkipReasonSelector = dialogSkipReasonSelector;
    this.dialogSkipReasonSelectorLayout = dialogSkipReasonSelectorLayout;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.dialogUndoBar = dialogUndoBar;
    this.dialogWitnessCredentialsLayout = dialogWitnessCredentialsLayout;
    this.dialogWitnessErrorLabel = dialogWitnessErrorLabel;
    this.dialogWitnessLogin = dialogWitnessLogin;
    this.dialogWitnessLoginLayout = dialogWitnessLoginLayout;
    this.dialogWitnessPassword = dialogWitnessPassword;
    this.dialogWitnessPasswordLayout = dialogWitnessPasswordLayout;
    this.dialogWitnessPin = dialogWitnessPin;
    this.dialogWitnessPinLayout = dialogWitnessPinLayout;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.drugRowPRN = drugRowPRN;
    this.focusGrabber = focusGrabber;
    this.txtAuthError = txtAuthError;
    this.txtWitnessError = txtWitnessError;
    this.warfarinMedicinesList = warfarinMedicinesList;
    this.witnessSelector = witnessSelector;
  }

  /**
   * Returns the view passed to bind. When the binding is built through inflate, that is the
   * caller's parent, which may also hold views from outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Two-argument LayoutInflater.inflate attaches the inflated views to parent and returns parent.
   * That is why bind runs on parent rather than on a fresh root.
   */
  @NonNull
  public static SkipWarfarinDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.skip_warfarin_dialog_screen_content, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipWarfarinDialogScreenContentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that was just
    // looked up and not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if barrierMedicineLabel
    // and dialogAddWitnessButton are found but dialogAddWitnessLayout is not, the message names
    // dialogAddWitnessLayout, even if later views are missing too.
    missingId: {
      id = R.id.barrierMedicineLabel;
      // findChildViewById is generic, so the declared variable type adds an implicit cast. A view
      // with this id but of an unrelated class throws ClassCastException instead of breaking out.
      // The search covers views below rootView, not rootView itself.
      Barrier barrierMedicineLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedicineLabel == null) {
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

      id = R.id.dialogButtonsBottomBarrier;
      Barrier dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsBottomBarrier == null) {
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

      id = R.id.dialogDrugNoteLayout;
      TextInputLayout dialogDrugNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugNoteLayout == null) {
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

      id = R.id.dialogInputFieldsBarrier;
      Barrier dialogInputFieldsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputFieldsBarrier == null) {
        break missingId;
      }

      id = R.id.dialogScreenMainContent;
      // This ConstraintLayout is a descendant found by id, separate from the root this binding
      // holds.
      ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogSkipReasonSelector;
      SkipReasonSelector dialogSkipReasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipReasonSelector == null) {
        break missingId;
      }

      id = R.id.dialogSkipReasonSelectorLayout;
      TextInputLayout dialogSkipReasonSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipReasonSelectorLayout == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      Barrier dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      id = R.id.dialogUndoBar;
      Button dialogUndoBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogUndoBar == null) {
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

      id = R.id.drugRowPRN;
      TextView drugRowPRN = ViewBindings.findChildViewById(rootView, id);
      if (drugRowPRN == null) {
        break missingId;
      }

      // Because the variable is a plain View, this lookup fails only when the id is absent.
      id = R.id.focusGrabber;
      View focusGrabber = ViewBindings.findChildViewById(rootView, id);
      if (focusGrabber == null) {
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

      id = R.id.warfarinMedicinesList;
      // Only the class is checked here; nothing about the list's contents is set up during
      // binding.
      SkipWarfarinListView warfarinMedicinesList = ViewBindings.findChildViewById(rootView, id);
      if (warfarinMedicinesList == null) {
        break missingId;
      }

      id = R.id.witnessSelector;
      WitnessSelector witnessSelector = ViewBindings.findChildViewById(rootView, id);
      if (witnessSelector == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // a type, so a swap would still compile and bind views to the wrong fields.
      return new SkipWarfarinDialogScreenContentBinding(rootView, barrierMedicineLabel,
          dialogAddWitnessButton, dialogAddWitnessLayout, dialogButtonsBottomBarrier,
          dialogDrugControlledDrug, dialogDrugMT, dialogDrugNMT, dialogDrugNoteLayout,
          dialogDrugWitnessName, dialogDrugWitnessNameLayout, dialogInputFieldsBarrier,
          dialogScreenMainContent, dialogSkipReasonSelector, dialogSkipReasonSelectorLayout,
          dialogTitleAnchor, dialogUndoBar, dialogWitnessCredentialsLayout, dialogWitnessErrorLabel,
          dialogWitnessLogin, dialogWitnessLoginLayout, dialogWitnessPassword,
          dialogWitnessPasswordLayout, dialogWitnessPin, dialogWitnessPinLayout, drugRowCovertDrug,
          drugRowHighRiskDrug, drugRowPRN, focusGrabber, txtAuthError, txtWitnessError,
          warfarinMedicinesList, witnessSelector);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/entry
    // string, so the message ends, for example, in id/txtAuthError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
