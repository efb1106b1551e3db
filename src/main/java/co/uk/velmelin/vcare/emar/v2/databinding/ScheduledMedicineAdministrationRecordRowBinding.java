/*
 * Gives typed access to one scheduled_medicine_administration_record_row, whose FlexboxLayout root
 * is also exposed as drugAdministrationRecord. inflate inflates detached, optionally adds the row
 * to the parent, and binds it. bind casts the root first, then requires ten text and image views
 * plus a note container, which it wraps in its own DrugNoteBinding. Because the cast comes first,
 * a root that is not a FlexboxLayout fails with ClassCastException before any lookup. The first
 * missing required ID is reported in a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ScheduledMedicineAdministrationRecordRowBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The same object as rootView, obtained by casting rather than by an ID lookup.
   */
  @NonNull
  public final FlexboxLayout drugAdministrationRecord;

  @NonNull
  public final TextView drugRowAdministeredAt;

  @NonNull
  public final TextView drugRowBodyMap;

  @NonNull
  public final TextView drugRowCarer;

  @NonNull
  public final TextView drugRowDosage;

  @NonNull
  public final TextView drugRowHistory;

  /**
   * A nested binding rather than a view. The note's own child views are reached through it, and
   * its root is the container view found under drugRowNoteContainer.
   */
  @NonNull
  public final DrugNoteBinding drugRowNoteContainer;

  @NonNull
  public final TextView drugRowPainLevel;

  @NonNull
  public final TextView drugRowStockQuantities;

  @NonNull
  public final TextView drugRowTakenNote;

  @NonNull
  public final TextView drugRowWitness;

  @NonNull
  public final ImageView qrCodeIcon;

  /**
   * Private, so instances exist only once bind has found every required view and built the nested
   * note binding.
   */
  private ScheduledMedicineAdministrationRecordRowBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout drugAdministrationRecord,
      @NonNull TextView drugRowAdministeredAt, @NonNull TextView drugRowBodyMap,
      @NonNull TextView drugRowCarer, @NonNull TextView drugRowDosage,
      @NonNull TextView drugRowHistory, @NonNull DrugNoteBinding drugRowNoteContainer,
      @NonNull TextView drugRowPainLevel, @NonNull TextView drugRowStockQuantities,
      @NonNull TextView drugRowTakenNote, @NonNull TextView drugRowWitness,
      @NonNull ImageView qrCodeIcon) {
    this.rootView = rootView;
    this.drugAdministrationRecord = drugAdministrationRecord;
    this.drugRowAdministeredAt = drugRowAdministeredAt;
    this.drugRowBodyMap = drugRowBodyMap;
    this.drugRowCarer = drugRowCarer;
    this.drugRowDosage = drugRowDosage;
    this.drugRowHistory = drugRowHistory;
    this.drugRowNoteContainer = drugRowNoteContainer;
    this.drugRowPainLevel = drugRowPainLevel;
    this.drugRowStockQuantities = drugRowStockQuantities;
    this.drugRowTakenNote = drugRowTakenNote;
    this.drugRowWitness = drugRowWitness;
    this.qrCodeIcon = qrCodeIcon;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledMedicineAdministrationRecordRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledMedicineAdministrationRecordRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the row itself, which bind then casts to
    // FlexboxLayout.
    View root = inflater.inflate(R.layout.scheduled_medicine_administration_record_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledMedicineAdministrationRecordRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type is detected ahead of every missing view.
      FlexboxLayout drugAdministrationRecord = (FlexboxLayout) rootView;

      id = R.id.drugRowAdministeredAt;
      TextView drugRowAdministeredAt = ViewBindings.findChildViewById(rootView, id);
      if (drugRowAdministeredAt == null) {
        break missingId;
      }

      id = R.id.drugRowBodyMap;
      TextView drugRowBodyMap = ViewBindings.findChildViewById(rootView, id);
      if (drugRowBodyMap == null) {
        break missingId;
      }

      id = R.id.drugRowCarer;
      TextView drugRowCarer = ViewBindings.findChildViewById(rootView, id);
      if (drugRowCarer == null) {
        break missingId;
      }

      id = R.id.drugRowDosage;
      TextView drugRowDosage = ViewBindings.findChildViewById(rootView, id);
      if (drugRowDosage == null) {
        break missingId;
      }

      id = R.id.drugRowHistory;
      TextView drugRowHistory = ViewBindings.findChildViewById(rootView, id);
      if (drugRowHistory == null) {
        break missingId;
      }

      id = R.id.drugRowNoteContainer;
      // Looked up as a plain View because its children are bound separately through the note
      // binding below.
      View drugRowNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (drugRowNoteContainer == null) {
        break missingId;
      }
      // Built as soon as the container is found. If a later required view turns out to be missing,
      // this nested binding is discarded along with the rest.
      DrugNoteBinding binding_drugRowNoteContainer = DrugNoteBinding.bind(drugRowNoteContainer);

      id = R.id.drugRowPainLevel;
      TextView drugRowPainLevel = ViewBindings.findChildViewById(rootView, id);
      if (drugRowPainLevel == null) {
        break missingId;
      }

      id = R.id.drugRowStockQuantities;
      TextView drugRowStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (drugRowStockQuantities == null) {
        break missingId;
      }

      id = R.id.drugRowTakenNote;
      TextView drugRowTakenNote = ViewBindings.findChildViewById(rootView, id);
      if (drugRowTakenNote == null) {
        break missingId;
      }

      id = R.id.drugRowWitness;
      TextView drugRowWitness = ViewBindings.findChildViewById(rootView, id);
      if (drugRowWitness == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, all eleven checks after the root cast have passed.
      id = R.id.qrCodeIcon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      return new ScheduledMedicineAdministrationRecordRowBinding((FlexboxLayout) rootView,
          drugAdministrationRecord, drugRowAdministeredAt, drugRowBodyMap, drugRowCarer,
          drugRowDosage, drugRowHistory, binding_drugRowNoteContainer, drugRowPainLevel,
          drugRowStockQuantities, drugRowTakenNote, drugRowWitness, qrCodeIcon);
    }
    // id is the last required ID assigned before the break, i.e. the view that was not found,
    // turned into its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
