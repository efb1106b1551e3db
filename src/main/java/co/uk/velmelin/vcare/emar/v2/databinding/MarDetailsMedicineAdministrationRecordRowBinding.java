/*
 * Binds a medicine administration record row, rooted at the MedicineAdministrationRecordRow view,
 * to an edit button, a follow-up image, nine text fields and a nested DrugNoteBinding. inflate
 * creates the layout and passes the root to bind. bind resolves the children in order, stops at
 * the first missing id, and builds the nested binding from the drugNoteLayout view before it moves
 * on. The private constructor runs only after every lookup has succeeded, so every public field of
 * a returned binding is set.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.MedicineAdministrationRecordRow;

public final class MarDetailsMedicineAdministrationRecordRowBinding implements ViewBinding {
  /**
   * Typed as MedicineAdministrationRecordRow, and getRoot returns it under that type.
   */
  @NonNull
  private final MedicineAdministrationRecordRow rootView;

  @NonNull
  public final ImageButton administrationRecordEditButton;

  @NonNull
  public final TextView administrationRecordRowAdministeredAt;

  @NonNull
  public final TextView administrationRecordRowAdministrationStatus;

  @NonNull
  public final TextView administrationRecordRowBloodSugarLevel;

  @NonNull
  public final TextView administrationRecordRowCarer;

  @NonNull
  public final TextView administrationRecordRowDosage;

  @NonNull
  public final TextView administrationRecordRowHistory;

  @NonNull
  public final TextView administrationRecordRowPainLevel;

  @NonNull
  public final TextView administrationRecordRowTakenNote;

  @NonNull
  public final TextView administrationRecordRowWitness;

  /**
   * Holds a nested binding rather than a raw view, so the views inside that part of the row are
   * reached through DrugNoteBinding's own fields.
   */
  @NonNull
  public final DrugNoteBinding drugNoteLayout;

  @NonNull
  public final ImageView followUp;

  /**
   * Private. Only bind calls it, after all thirteen child references have been found.
   */
  private MarDetailsMedicineAdministrationRecordRowBinding(
      @NonNull MedicineAdministrationRecordRow rootView,
      @NonNull ImageButton administrationRecordEditButton,
      @NonNull TextView administrationRecordRowAdministeredAt,
      @NonNull TextView administrationRecordRowAdministrationStatus,
      @NonNull TextView administrationRecordRowBloodSugarLevel,
      @NonNull TextView administrationRecordRowCarer, @NonNull TextView administrationRecordRowDosage,
      @NonNull TextView administrationRecordRowHistory,
      @NonNull TextView administrationRecordRowPainLevel,
      @NonNull TextView administrationRecordRowTakenNote,
      @NonNull TextView administrationRecordRowWitness, @NonNull DrugNoteBinding drugNoteLayout,
      @NonNull ImageView followUp) {
    this.rootView = rootView;
    this.administrationRecordEditButton = administrationRecordEditButton;
    this.administrationRecordRowAdministeredAt = administrationRecordRowAdministeredAt;
    this.administrationRecordRowAdministrationStatus = administrationRecordRowAdministrationStatus;
    this.administrationRecordRowBloodSugarLevel = administrationRecordRowBloodSugarLevel;
    this.administrationRecordRowCarer = administrationRecordRowCarer;
    this.administrationRecordRowDosage = administrationRecordRowDosage;
    this.administrationRecordRowHistory = administrationRecordRowHistory;
    this.administrationRecordRowPainLevel = administrationRecordRowPainLevel;
    this.administrationRecordRowTakenNote = administrationRecordRowTakenNote;
    this.administrationRecordRowWitness = administrationRecordRowWitness;
    this.drugNoteLayout = drugNoteLayout;
    this.followUp = followUp;
  }

  @Override
  @NonNull
  public MedicineAdministrationRecordRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsMedicineAdministrationRecordRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsMedicineAdministrationRecordRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so the returned tree is the row itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mar_details_medicine_administration_record_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from administrationRecordEditButton down to followUp, and only the first missing
   * id is reported. For example, if drugNoteLayout and followUp are both absent, the message names
   * drugNoteLayout.
   */
  @NonNull
  public static MarDetailsMedicineAdministrationRecordRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.administrationRecordEditButton;
      ImageButton administrationRecordEditButton = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordEditButton == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowAdministeredAt;
      TextView administrationRecordRowAdministeredAt = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowAdministeredAt == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowAdministrationStatus;
      TextView administrationRecordRowAdministrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowAdministrationStatus == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowBloodSugarLevel;
      TextView administrationRecordRowBloodSugarLevel = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowBloodSugarLevel == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowCarer;
      TextView administrationRecordRowCarer = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowCarer == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowDosage;
      TextView administrationRecordRowDosage = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowDosage == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowHistory;
      TextView administrationRecordRowHistory = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowHistory == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowPainLevel;
      TextView administrationRecordRowPainLevel = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowPainLevel == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowTakenNote;
      TextView administrationRecordRowTakenNote = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowTakenNote == null) {
        break missingId;
      }

      id = R.id.administrationRecordRowWitness;
      TextView administrationRecordRowWitness = ViewBindings.findChildViewById(rootView, id);
      if (administrationRecordRowWitness == null) {
        break missingId;
      }

      id = R.id.drugNoteLayout;
      // Looked up as a plain View because this view is not stored directly. The next step wraps it
      // in DrugNoteBinding, and that wrapper is what the constructor receives.
      View drugNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (drugNoteLayout == null) {
        break missingId;
      }
      // DrugNoteBinding.bind gets drugNoteLayout as its root, not this row's root. It is called
      // before followUp is checked, so any exception it throws comes ahead of a missing followUp.
      DrugNoteBinding binding_drugNoteLayout = DrugNoteBinding.bind(drugNoteLayout);

      id = R.id.followUp;
      ImageView followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a
      // MedicineAdministrationRecordRow.
      return new MarDetailsMedicineAdministrationRecordRowBinding((MedicineAdministrationRecordRow) rootView,
          administrationRecordEditButton, administrationRecordRowAdministeredAt,
          administrationRecordRowAdministrationStatus, administrationRecordRowBloodSugarLevel,
          administrationRecordRowCarer, administrationRecordRowDosage, administrationRecordRowHistory,
          administrationRecordRowPainLevel, administrationRecordRowTakenNote,
          administrationRecordRowWitness, binding_drugNoteLayout, followUp);
    }
    // Turns the id left by the labeled block into its resource name for the message. This throws
    // Resources.NotFoundException if rootView's resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that does not match yields no binding at all, never one with
    // some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
