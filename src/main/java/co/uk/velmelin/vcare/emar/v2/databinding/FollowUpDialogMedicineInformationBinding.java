/*
 * Gives typed access to a medicine information block inside a follow-up dialog. It holds a drug
 * image, name, dosage, dosage instruction and stock quantities, further text views, three
 * constraint barriers and a bottom border view. The block is merged into a parent supplied by the
 * caller, so inflate attaches its views to that parent and bind searches the parent, which becomes
 * the binding's root. All fourteen children are required, and one missing id aborts bind with an
 * exception naming it.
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

public final class FollowUpDialogMedicineInformationBinding implements ViewBinding {
  /**
   * The root is the caller's parent, typed as plain View because the layout has no root of its
   * own.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references. It must exist
   * under the root like the visible fields, or bind throws.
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
   * Image type from the circleimageview library. bind assigns the lookup result to this type, so a
   * different view class under this id throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView dialogDrugImage;

  @NonNull
  public final TextView dialogDrugMT;

  @NonNull
  public final TextView dialogDrugNMT;

  @NonNull
  public final TextView dialogDrugName;

  @NonNull
  public final TextView dialogDrugStockQuantities;

  @NonNull
  public final Barrier dialogTopSectionBarrier;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View medicineInformationBottomBorder;

  private FollowUpDialogMedicineInformationBinding(@NonNull View rootView,
      @NonNull Barrier barrierMedicineLabel, @NonNull TextView dialogDrugControlledDrug,
      @NonNull Barrier dialogDrugDetailsBarrier, @NonNull TextView dialogDrugDosage,
      @NonNull TextView dialogDrugDosageInstruction, @NonNull CircleImageView dialogDrugImage,
      @NonNull TextView dialogDrugMT, @NonNull TextView dialogDrugNMT,
      @NonNull TextView dialogDrugName, @NonNull TextView dialogDrugStockQuantities,
      @NonNull Barrier dialogTopSectionBarrier, @NonNull TextView drugRowCovertDrug,
      @NonNull TextView drugRowHighRiskDrug, @NonNull View medicineInformationBottomBorder) {
    this.rootView = rootView;
    this.barrierMedicineLabel = barrierMedicineLabel;
    this.dialogDrugControlledDrug = dialogDrugControlledDrug;
    this.dialogDrugDetailsBarrier = dialogDrugDetailsBarrier;
    this.dialogDrugDosage = dialogDrugDosage;
    this.dialogDrugDosageInstruction = dialogDrugDosageInstruction;
    this.dialogDrugImage = dialogDrugImage;
    this.dialogDrugMT = dialogDrugMT;
    this.dialogDrugNMT = dialogDrugNMT;
    this.dialogDrugName = dialogDrugName;
    this.dialogDrugStockQuantities = dialogDrugStockQuantities;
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
  public static FollowUpDialogMedicineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because the annotation is not enforced at run time. It fails
    // before inflation, with the argument name as its message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate attaches the block's views to parent directly, and
    // bind is then given parent to search.
    inflater.inflate(R.layout.follow_up_dialog_medicine_information, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowUpDialogMedicineInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if dialogDrugDosage
      // and drugRowCovertDrug are both absent, the block breaks at the fourth lookup and the
      // message names only dialogDrugDosage; the later ids are never searched.
      Barrier barrierMedicineLabel = ViewBindings.findChildViewById(rootView, R.id.barrierMedicineLabel);
      if (barrierMedicineLabel == null) {
        id = R.id.barrierMedicineLabel;
        break missingId;
      }
      TextView dialogDrugControlledDrug = ViewBindings.findChildViewById(rootView, R.id.dialogDrugControlledDrug);
      if (dialogDrugControlledDrug == null) {
        id = R.id.dialogDrugControlledDrug;
        break missingId;
      }
      Barrier dialogDrugDetailsBarrier = ViewBindings.findChildViewById(rootView, R.id.dialogDrugDetailsBarrier);
      if (dialogDrugDetailsBarrier == null) {
        id = R.id.dialogDrugDetailsBarrier;
        break missingId;
      }
      TextView dialogDrugDosage = ViewBindings.findChildViewById(rootView, R.id.dialogDrugDosage);
      if (dialogDrugDosage == null) {
        id = R.id.dialogDrugDosage;
        break missingId;
      }
      TextView dialogDrugDosageInstruction = ViewBindings.findChildViewById(rootView, R.id.dialogDrugDosageInstruction);
      if (dialogDrugDosageInstruction == null) {
        id = R.id.dialogDrugDosageInstruction;
        break missingId;
      }
      CircleImageView dialogDrugImage = ViewBindings.findChildViewById(rootView, R.id.dialogDrugImage);
      if (dialogDrugImage == null) {
        id = R.id.dialogDrugImage;
        break missingId;
      }
      TextView dialogDrugMT = ViewBindings.findChildViewById(rootView, R.id.dialogDrugMT);
      if (dialogDrugMT == null) {
        id = R.id.dialogDrugMT;
        break missingId;
      }
      TextView dialogDrugNMT = ViewBindings.findChildViewById(rootView, R.id.dialogDrugNMT);
      if (dialogDrugNMT == null) {
        id = R.id.dialogDrugNMT;
        break missingId;
      }
      TextView dialogDrugName = ViewBindings.findChildViewById(rootView, R.id.dialogDrugName);
      if (dialogDrugName == null) {
        id = R.id.dialogDrugName;
        break missingId;
      }
      TextView dialogDrugStockQuantities = ViewBindings.findChildViewById(rootView, R.id.dialogDrugStockQuantities);
      if (dialogDrugStockQuantities == null) {
        id = R.id.dialogDrugStockQuantities;
        break missingId;
      }
      // The third barrier is checked after the drug text views. A layout missing both it and
      // barrierMedicineLabel therefore reports barrierMedicineLabel, which is looked up first.
      Barrier dialogTopSectionBarrier = ViewBindings.findChildViewById(rootView, R.id.dialogTopSectionBarrier);
      if (dialogTopSectionBarrier == null) {
        id = R.id.dialogTopSectionBarrier;
        break missingId;
      }
      TextView drugRowCovertDrug = ViewBindings.findChildViewById(rootView, R.id.drugRowCovertDrug);
      if (drugRowCovertDrug == null) {
        id = R.id.drugRowCovertDrug;
        break missingId;
      }
      TextView drugRowHighRiskDrug = ViewBindings.findChildViewById(rootView, R.id.drugRowHighRiskDrug);
      if (drugRowHighRiskDrug == null) {
        id = R.id.drugRowHighRiskDrug;
        break missingId;
      }
      View medicineInformationBottomBorder = ViewBindings.findChildViewById(rootView, R.id.medicineInformationBottomBorder);
      if (medicineInformationBottomBorder == null) {
        id = R.id.medicineInformationBottomBorder;
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded. Arguments go in the constructor's
      // declared order, so a new field must be added to the lookups, the parameter list and this
      // call together.
      return new FollowUpDialogMedicineInformationBinding(rootView, barrierMedicineLabel,
          dialogDrugControlledDrug, dialogDrugDetailsBarrier, dialogDrugDosage,
          dialogDrugDosageInstruction, dialogDrugImage, dialogDrugMT, dialogDrugNMT, dialogDrugName,
          dialogDrugStockQuantities, dialogTopSectionBarrier, drugRowCovertDrug, drugRowHighRiskDrug,
          medicineInformationBottomBorder);
    }
    // id is always set by the break that ended the block, and getResourceName turns it into the
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
