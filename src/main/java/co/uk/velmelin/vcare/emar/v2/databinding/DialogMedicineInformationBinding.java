/*
 * Binds a medicine information layout of nineteen required views as typed fields: fourteen text
 * views, one CircleImageView, three ConstraintLayout barriers and one plain View. inflate places
 * the layout's views in the caller's parent and then binds that parent, so the binding's root is
 * the parent. bind looks the views up in field order. It either builds the binding with all
 * nineteen or throws naming the first absent ID.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMedicineInformationBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, the same view bind searched.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper. It still carries an ID and is looked up and required
   * just like the widgets.
   */
  @NonNull
  public final Barrier barrierMedicineLabel;

  @NonNull
  public final TextView dialogDrugControlledDrug;

  @NonNull
  public final Barrier dialogDrugDetailsBarrier;

  @NonNull
  public final TextView dialogDrugDosage;

  @NonNull
  public final TextView dialogDrugDosageInstruction;

  /**
   * CircleImageView comes from the circleimageview library. A view of another class under this ID
   * fails the generic cast with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CircleImageView dialogDrugImage;

  @NonNull
  public final TextView dialogDrugIsStockCounted;

  @NonNull
  public final TextView dialogDrugLastTimeTaken;

  @NonNull
  public final TextView dialogDrugMT;

  @NonNull
  public final TextView dialogDrugNMT;

  @NonNull
  public final TextView dialogDrugName;

  @NonNull
  public final TextView dialogDrugStockQuantities;

  @NonNull
  public final TextView dialogManagerAuthorizationWarning;

  @NonNull
  public final TextView dialogSkipMandatoryBodyMap;

  @NonNull
  public final TextView dialogTaskScheduledToday;

  @NonNull
  public final Barrier dialogTopSectionBarrier;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class carries this ID.
   */
  @NonNull
  public final View medicineInformationBottomBorder;

  /**
   * Parameters follow field declaration order, and bind passes its locals in this same order.
   */
  private DialogMedicineInformationBinding(@NonNull View rootView,
      @NonNull Barrier barrierMedicineLabel, @NonNull TextView dialogDrugControlledDrug,
      @NonNull Barrier dialogDrugDetailsBarrier, @NonNull TextView dialogDrugDosage,
      @NonNull TextView dialogDrugDosageInstruction, @NonNull CircleImageView dialogDrugImage,
      @NonNull TextView dialogDrugIsStockCounted, @NonNull TextView dialogDrugLastTimeTaken,
      @NonNull TextView dialogDrugMT, @NonNull TextView dialogDrugNMT,
      @NonNull TextView dialogDrugName, @NonNull TextView dialogDrugStockQuantities,
      @NonNull TextView dialogManagerAuthorizationWarning,
      @NonNull TextView dialogSkipMandatoryBodyMap, @NonNull TextView dialogTaskScheduledToday,
      @NonNull Barrier dialogTopSectionBarrier, @NonNull TextView drugRowCovertDrug,
      @NonNull TextView drugRowHighRiskDrug, @NonNull View medicineInformationBottomBorder) {
    this.rootView = rootView;
    this.barrierMedicineLabel = barrierMedicineLabel;
    this.dialogDrugControlledDrug = dialogDrugControlledDrug;
    this.dialogDrugDetailsBarrier = dialogDrugDetailsBarrier;
    this.dialogDrugDosage = dialogDrugDosage;
    this.dialogDrugDosageInstruction = dialogDrugDosageInstruction;
    this.dialogDrugImage = dialogDrugImage;
    this.dialogDrugIsStockCounted = dialogDrugIsStockCounted;
    this.dialogDrugLastTimeTaken = dialogDrugLastTimeTaken;
    this.dialogDrugMT = dialogDrugMT;
    this.dialogDrugNMT = dialogDrugNMT;
    this.dialogDrugName = dialogDrugName;
    this.dialogDrugStockQuantities = dialogDrugStockQuantities;
    this.dialogManagerAuthorizationWarning = dialogManagerAuthorizationWarning;
    this.dialogSkipMandatoryBodyMap = dialogSkipMandatoryBodyMap;
    this.dialogTaskScheduledToday = dialogTaskScheduledToday;
    this.dialogTopSectionBarrier = dialogTopSectionBarrier;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.medicineInformationBottomBorder = medicineInformationBottomBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps the parameter name in the message even though the annotation
    // forbids null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. So the parent, not a
    // returned view, is what bind searches and what getRoot later returns; calling this twice on
    // one parent adds the views twice.
    inflater.inflate(R.layout.dialog_medicine_information, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogMedicineInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the ID just searched. That is why the ID is assigned before each lookup.
    missingId: {
      id = R.id.barrierMedicineLabel;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // the only failure each check tests for.
      Barrier barrierMedicineLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedicineLabel == null) {
        break missingId;
      }

      id = R.id.dialogDrugControlledDrug;
      TextView dialogDrugControlledDrug = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugControlledDrug == null) {
        break missingId;
      }

      id = R.id.dialogDrugDetailsBarrier;
      Barrier dialogDrugDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.dialogDrugDosage;
      TextView dialogDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugDosage == null) {
        break missingId;
      }

      id = R.id.dialogDrugDosageInstruction;
      TextView dialogDrugDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugDosageInstruction == null) {
        break missingId;
      }

      id = R.id.dialogDrugImage;
      CircleImageView dialogDrugImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugImage == null) {
        break missingId;
      }

      id = R.id.dialogDrugIsStockCounted;
      TextView dialogDrugIsStockCounted = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugIsStockCounted == null) {
        break missingId;
      }

      id = R.id.dialogDrugLastTimeTaken;
      TextView dialogDrugLastTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugLastTimeTaken == null) {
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

      id = R.id.dialogDrugName;
      TextView dialogDrugName = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugName == null) {
        break missingId;
      }

      id = R.id.dialogDrugStockQuantities;
      TextView dialogDrugStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugStockQuantities == null) {
        break missingId;
      }

      id = R.id.dialogManagerAuthorizationWarning;
      TextView dialogManagerAuthorizationWarning = ViewBindings.findChildViewById(rootView, id);
      if (dialogManagerAuthorizationWarning == null) {
        break missingId;
      }

      id = R.id.dialogSkipMandatoryBodyMap;
      TextView dialogSkipMandatoryBodyMap = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipMandatoryBodyMap == null) {
        break missingId;
      }

      id = R.id.dialogTaskScheduledToday;
      TextView dialogTaskScheduledToday = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskScheduledToday == null) {
        break missingId;
      }

      id = R.id.dialogTopSectionBarrier;
      // The third barrier is the sixteenth lookup. A tree lacking it fails here only if all
      // fifteen earlier views were present.
      Barrier dialogTopSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSectionBarrier == null) {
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

      id = R.id.medicineInformationBottomBorder;
      // Last of the nineteen checks; reaching it means the other eighteen were found.
      View medicineInformationBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationBottomBorder == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so the compiler would accept swapped positions.
      // Keep this list aligned with the constructor's parameters.
      return new DialogMedicineInformationBinding(rootView, barrierMedicineLabel,
          dialogDrugControlledDrug, dialogDrugDetailsBarrier, dialogDrugDosage,
          dialogDrugDosageInstruction, dialogDrugImage, dialogDrugIsStockCounted,
          dialogDrugLastTimeTaken, dialogDrugMT, dialogDrugNMT, dialogDrugName,
          dialogDrugStockQuantities, dialogManagerAuthorizationWarning, dialogSkipMandatoryBodyMap,
          dialogTaskScheduledToday, dialogTopSectionBarrier, drugRowCovertDrug, drugRowHighRiskDrug,
          medicineInformationBottomBorder);
    }
    // Example: with dialogDrugName missing, the ten lookups before it succeed and id stays
    // R.id.dialogDrugName. getResourceName then turns it into text of the form
    // package:id/dialogDrugName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so a caller that does not catch it stops on any layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
