/*
 * Binds eleven views of a medicine history layout as typed fields, among them a circular image, a
 * flex container and a nested note section. inflate places the layout's views in the caller's
 * parent and binds that parent, so the root is the parent. bind checks the views in field order
 * and throws on the first one absent. The note section is bound through DrugNoteBinding and is
 * kept as that binding rather than as a raw view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogHistoryMedicineInformationBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which bind searched for all eleven views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogHistoryDrugDosageInstruction;

  @NonNull
  public final CircleImageView dialogHistoryDrugImage;

  @NonNull
  public final TextView dialogHistoryDrugName;

  @NonNull
  public final TextView drugHistoryAdministeredAt;

  /**
   * FlexboxLayout comes from Google's flexbox library. The lookup's generic result is cast to this
   * type, so a different view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout drugHistoryAdministrationDetails;

  @NonNull
  public final TextView drugHistoryCarer;

  @NonNull
  public final TextView drugHistoryDosage;

  @NonNull
  public final TextView drugHistoryStockQuantities;

  @NonNull
  public final TextView drugHistoryTakenNote;

  /**
   * Holds a nested binding rather than the container view, so callers reach the note's views
   * through it.
   */
  @NonNull
  public final DrugNoteBinding drugRowNoteContainer;

  /**
   * Typed only as View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View medicineInformationBottomBorder;

  private DialogHistoryMedicineInformationBinding(@NonNull View rootView,
      @NonNull TextView dialogHistoryDrugDosageInstruction,
      @NonNull CircleImageView dialogHistoryDrugImage, @NonNull TextView dialogHistoryDrugName,
      @NonNull TextView drugHistoryAdministeredAt,
      @NonNull FlexboxLayout drugHistoryAdministrationDetails, @NonNull TextView drugHistoryCarer,
      @NonNull TextView drugHistoryDosage, @NonNull TextView drugHistoryStockQuantities,
      @NonNull TextView drugHistoryTakenNote, @NonNull DrugNoteBinding drugRowNoteContainer,
      @NonNull View medicineInformationBottomBorder) {
    this.rootView = rootView;
    this.dialogHistoryDrugDosageInstruction = dialogHistoryDrugDosageInstruction;
    this.dialogHistoryDrugImage = dialogHistoryDrugImage;
    this.dialogHistoryDrugName = dialogHistoryDrugName;
    this.drugHistoryAdministeredAt = drugHistoryAdministeredAt;
    this.drugHistoryAdministrationDetails = drugHistoryAdministrationDetails;
    this.drugHistoryCarer = drugHistoryCarer;
    this.drugHistoryDosage = drugHistoryDosage;
    this.drugHistoryStockQuantities = drugHistoryStockQuantities;
    this.drugHistoryTakenNote = drugHistoryTakenNote;
    this.drugRowNoteContainer = drugRowNoteContainer;
    this.medicineInformationBottomBorder = medicineInformationBottomBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryMedicineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent, so bind must search parent itself. A second call on the
    // same parent would add the views again.
    inflater.inflate(R.layout.dialog_history_medicine_information, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogHistoryMedicineInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found. After a miss, no later view is looked up.
    missingId: {
      id = R.id.dialogHistoryDrugDosageInstruction;
      TextView dialogHistoryDrugDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDrugDosageInstruction == null) {
        break missingId;
      }

      id = R.id.dialogHistoryDrugImage;
      CircleImageView dialogHistoryDrugImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDrugImage == null) {
        break missingId;
      }

      id = R.id.dialogHistoryDrugName;
      TextView dialogHistoryDrugName = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDrugName == null) {
        break missingId;
      }

      id = R.id.drugHistoryAdministeredAt;
      TextView drugHistoryAdministeredAt = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryAdministeredAt == null) {
        break missingId;
      }

      id = R.id.drugHistoryAdministrationDetails;
      FlexboxLayout drugHistoryAdministrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryAdministrationDetails == null) {
        break missingId;
      }

      id = R.id.drugHistoryCarer;
      TextView drugHistoryCarer = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryCarer == null) {
        break missingId;
      }

      id = R.id.drugHistoryDosage;
      TextView drugHistoryDosage = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryDosage == null) {
        break missingId;
      }

      id = R.id.drugHistoryStockQuantities;
      TextView drugHistoryStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryStockQuantities == null) {
        break missingId;
      }

      id = R.id.drugHistoryTakenNote;
      TextView drugHistoryTakenNote = ViewBindings.findChildViewById(rootView, id);
      if (drugHistoryTakenNote == null) {
        break missingId;
      }

      id = R.id.drugRowNoteContainer;
      // Found as a plain View and handed to DrugNoteBinding.bind below, which receives only this
      // container.
      View drugRowNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (drugRowNoteContainer == null) {
        break missingId;
      }
      // The nested bind runs before the bottom border is checked, so anything it throws surfaces
      // ahead of a missing border.
      DrugNoteBinding binding_drugRowNoteContainer = DrugNoteBinding.bind(drugRowNoteContainer);

      id = R.id.medicineInformationBottomBorder;
      View medicineInformationBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (medicineInformationBottomBorder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the TextView type, so a swap would still compile and would fill the wrong field.
      return new DialogHistoryMedicineInformationBinding(rootView,
          dialogHistoryDrugDosageInstruction, dialogHistoryDrugImage, dialogHistoryDrugName,
          drugHistoryAdministeredAt, drugHistoryAdministrationDetails, drugHistoryCarer,
          drugHistoryDosage, drugHistoryStockQuantities, drugHistoryTakenNote,
          binding_drugRowNoteContainer, medicineInformationBottomBorder);
    }
    // Example: if drugHistoryCarer is absent after the first five views were found, id still holds
    // R.id.drugHistoryCarer and the message ends in package:id/drugHistoryCarer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
