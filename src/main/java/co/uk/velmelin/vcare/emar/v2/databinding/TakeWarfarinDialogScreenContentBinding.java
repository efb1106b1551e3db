/*
 * Binds the warfarin screen's content layout to typed final fields: medicine flag labels, witness
 * entry fields, error labels, a medicine list and a witness selector. inflate adds the layout's
 * views straight into the caller's parent and binds that parent, so the parent becomes the root.
 * bind looks up 29 views by id, in alphabetical order of their id names, and every one is
 * required. It throws, naming the first one it cannot find. The private constructor runs only
 * after every lookup succeeds, so a binding never holds a null field.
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
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinListView;
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessSelector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the Take Warfarin Screen content.
 */
public final class TakeWarfarinDialogScreenContentBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind; distinct from
   * dialogScreenMainContent, which is a separate child found by id.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper that draws nothing and takes its position from the edge of the views
   * it references.
   */
  @NonNull
  public final Barrier barrierMedicineLabel;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView dialogAddWitnessButton;

  @NonNull
  public final LinearLayout dialogAddWitnessLayout;

  /**
   * Another Barrier; like every view here it is required, so bind throws if the layout lacks it
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier dialogButtonsBottomBarrier;

  @NonNull
  public final TextView dialogDrugControlledDrug;

  @NonNull
  public final TextView dialogDrugMT;

  @NonNull
  public final TextView dialogDrugNMT;

  /**
   * The edit text and its TextInputLayout below are bound through separate ids, so text is read
   * from one while hints or errors are set on the other.
   */
  @NonNull
  public final TextInputEditText dialogDrugWitnessName;

  @NonNull
  public final TextInputLayout dialogDrugWitnessNameLayout;

  @NonNull
  public final Barrier dialogInputFieldsBarrier;

  /**
   * A ConstraintLayout found inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  /**
   * Unlike the optional undo button in the button bar binding, this undo bar is required here.
   */
  @NonNull
  public final Button dialogUndoBar;

  /**
   * Only the wrapper is bound; any edit text inside it has no field here and can be reached with
   * getEditText on this layout.
   */
  @NonNull
  public final TextInputLayout dialogWarfarinNoteLayout;

  @NonNull
  public final LinearLayout dialogWitnessCredentialsLayout;

  @NonNull
  public final TextView dialogWitnessErrorLabel;

  /**
   * Login, password and pin each come as an edit text plus a separate TextInputLayout, six
   * required fields in all.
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

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  @NonNull
  public final TextView drugRowPRN;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View focusGrabber;

  @NonNull
  public final TextView txtAuthError;

  /**
   * A second witness-related error label besides dialogWitnessErrorLabel; each is bound by its own
   * id.
   */
  @NonNull
  public final TextView txtWitnessError;

  /**
   * A view class from this app's maredit package rather than a platform widget.
   */
  @NonNull
  public final TakeWarfarinListView warfarinMedicinesList;

  @NonNull
  public final WitnessSelector witnessSelector;

  /**
   * Only bind calls this, passing views in the same order as these parameters; two same-typed
   * arguments in swapped positions would compile but bind the wrong views.
   */
  private TakeWarfarinDialogScreenContentBinding(@NonNull View rootView,
      @NonNull Barrier barrierMedicineLabel, @NonNull TextView dialogAddWitnessButton,
      @NonNull LinearLayout dialogAddWitnessLayout, @NonNull Barrier dialogButtonsBottomBarrier,
      @NonNull TextView dialogDrugControlledDrug, @NonNull TextView dialogDrugMT,
      @NonNull TextView dialogDrugNMT, @NonNull TextInputEditText dialogDrugWitnessName,
      @NonNull TextInputLayout dialogDrugWitnessNameLayout,
      @NonNull Barrier dialogInputFieldsBarrier, @NonNull ConstraintLayout dialogScreenMainContent,
      @NonNull Button dialogUndoBar, @NonNull TextInputLayout dialogWarfarinNoteLayout,
      @NonNull LinearLayout dialogWitnessCredentialsLayout,
      @NonNull TextView dialogWitnessErrorLabel, @NonNull TextInputEditText dialogWitnessLogin,
      @NonNull TextInputLayout dialogWitnessLoginLayout,
      @NonNull TextInputEditText dialogWitnessPassword,
      @NonNull TextInputLayout dialogWitnessPasswordLayout,
      @NonNull TextInputEditText dialogWitnessPin, @NonNull TextInputLayout dialogWitnessPinLayout,
      @NonNull TextView drugRowCovertDrug, @NonNull TextView drugRowHighRiskDrug,
      @NonNull TextView drugRowPRN, @NonNull View focusGrabber, @NonNull TextView txtAuthError,
      @NonNull TextView txtWitnessError,
      @NonNull TakeWarfarinListView warfarinMedicinesList,
      @NonNull WitnessSelector witnessSelector) {
    this.rootView = rootView;
    this.barrierMedicineLabel = barrierMedicineLabel;
    this.dialogAddWitnessButton = dialogAddWitnessButton;
    this.dialogAddWitnessLayout = dialogAddWitnessLayout;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.dialogDrugControlledDrug = dialogDrugControlledDrug;
    this.dialogDrugMT = dialogDrugMT;
    this.dialogDrugNMT = dialogDrugNMT;
    this.dialogDrugWitnessName = dialogDrugWitnessName;
    this.dialogDrugWitnessNameLayout = dialogDrugWitnessNameLayout;
    this.dialogInputFieldsBarrier = dialogInputFieldsBarrier;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogUndoBar = dialogUndoBar;
    this.dialogWarfarinNoteLayout = dialogWarfarinNoteLayout;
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeWarfarinDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent itself is bound, so a null parent leaves
    // nothing to search and fails here with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.take_warfarin_dialog_screen_content, parent);
    // The return value of inflate is dropped; binding parent means getRoot returns the caller's
    // ViewGroup, which may already hold other children.
    return bind(parent);
  }

  @NonNull
  public static TakeWarfarinDialogScreenContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in alphabetical order of id names, and id is reassigned before each one, so a
    // break leaves the failing id in it. If both txtAuthError and dialogWitnessPin are missing,
    // the exception names dialogWitnessPin, which is checked first.
    missingId: {
      id = R.id.barrierMedicineLabel;
      Barrier barrierMedicineLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedicineLabel == null) {
        break missingId;
      }

      // The lookup expects a TextView, so a Button in the layout also matches, because Button
      // extends TextView.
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

      // Only views below rootView are searched, never rootView itself, so this ConstraintLayout
      // must sit under the root rather than be the view passed in.
      id = R.id.dialogScreenMainContent;
      ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogUndoBar;
      Button dialogUndoBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogUndoBar == null) {
        break missingId;
      }

      id = R.id.dialogWarfarinNoteLayout;
      TextInputLayout dialogWarfarinNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarfarinNoteLayout == null) {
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

      // The generic lookup result is cast to TakeWarfarinListView at this assignment; a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      id = R.id.warfarinMedicinesList;
      TakeWarfarinListView warfarinMedicinesList = ViewBindings.findChildViewById(rootView, id);
      if (warfarinMedicinesList == null) {
        break missingId;
      }

      id = R.id.witnessSelector;
      WitnessSelector witnessSelector = ViewBindings.findChildViewById(rootView, id);
      if (witnessSelector == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, which is what lets every field be
      // annotated NonNull.
      return new TakeWarfarinDialogScreenContentBinding(rootView, barrierMedicineLabel,
          dialogAddWitnessButton, dialogAddWitnessLayout, dialogButtonsBottomBarrier,
          dialogDrugControlledDrug, dialogDrugMT, dialogDrugNMT, dialogDrugWitnessName,
          dialogDrugWitnessNameLayout, dialogInputFieldsBarrier, dialogScreenMainContent,
          dialogUndoBar, dialogWarfarinNoteLayout, dialogWitnessCredentialsLayout,
          dialogWitnessErrorLabel, dialogWitnessLogin, dialogWitnessLoginLayout,
          dialogWitnessPassword, dialogWitnessPasswordLayout, dialogWitnessPin,
          dialogWitnessPinLayout, drugRowCovertDrug, drugRowHighRiskDrug, drugRowPRN, focusGrabber,
          txtAuthError, txtWitnessError, warfarinMedicinesList, witnessSelector);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
