/*
 * Binds the views of one row layout whose root is a PRNTakenDrugRow, giving typed handles to its
 * buttons, status icons and text, two backgrounds, a guideline and two included rows. Both inflate
 * methods create the layout and pass its root to bind. bind looks up each required child by id,
 * wraps the two included layouts in their own bindings, casts the root, and builds the object only
 * when every lookup has succeeded. The first id that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTakenDrugRow;

public final class MarDetailsTakenPrnDrugRowBinding implements ViewBinding {
  /**
   * Typed as PRNTakenDrugRow because bind casts the root to that class, so getRoot hands it back
   * with no cast needed by callers.
   */
  @NonNull
  private final PRNTakenDrugRow rootView;

  @NonNull
  public final ImageButton adhocFollowUpBtn;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView drugAdministrationStatus;

  @NonNull
  public final ConstraintLayout drugAdministrationStatusBackground;

  @NonNull
  public final ImageView drugAdministrationStatusIcon;

  @NonNull
  public final ImageView drugFollowUpTaskStatusIcon;

  @NonNull
  public final ImageButton drugRowEditButton;

  @NonNull
  public final ConstraintLayout drugTakenBackground;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final Button prnFollowUpBtn;

  /**
   * The included follow-up row is held as its own binding, built in bind from the child view found
   * under prnFollowUpLayout, so its inner views are reached through this field rather than by id
   * here.
   */
  @NonNull
  public final PrnFollowUpRowBinding prnFollowUpLayout;

  /**
   * Built the same way as prnFollowUpLayout, from the child view found under
   * scheMedAdminRowLayout.
   */
  @NonNull
  public final ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what lets each field be
   * marked non-null.
   */
  private MarDetailsTakenPrnDrugRowBinding(@NonNull PRNTakenDrugRow rootView,
      @NonNull ImageButton adhocFollowUpBtn, @NonNull View anchorView,
      @NonNull TextView drugAdministrationStatus,
      @NonNull ConstraintLayout drugAdministrationStatusBackground,
      @NonNull ImageView drugAdministrationStatusIcon,
      @NonNull ImageView drugFollowUpTaskStatusIcon, @NonNull ImageButton drugRowEditButton,
      @NonNull ConstraintLayout drugTakenBackground, @NonNull Guideline guidelineV,
      @NonNull Button prnFollowUpBtn, @NonNull PrnFollowUpRowBinding prnFollowUpLayout,
      @NonNull ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout) {
    this.rootView = rootView;
    this.adhocFollowUpBtn = adhocFollowUpBtn;
    this.anchorView = anchorView;
    this.drugAdministrationStatus = drugAdministrationStatus;
    this.drugAdministrationStatusBackground = drugAdministrationStatusBackground;
    this.drugAdministrationStatusIcon = drugAdministrationStatusIcon;
    this.drugFollowUpTaskStatusIcon = drugFollowUpTaskStatusIcon;
    this.drugRowEditButton = drugRowEditButton;
    this.drugTakenBackground = drugTakenBackground;
    this.guidelineV = guidelineV;
    this.prnFollowUpBtn = prnFollowUpBtn;
    this.prnFollowUpLayout = prnFollowUpLayout;
    this.scheMedAdminRowLayout = scheMedAdminRowLayout;
  }

  @Override
  @NonNull
  public PRNTakenDrugRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsTakenPrnDrugRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build layout params from,
    // and the row is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsTakenPrnDrugRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the inflater returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.mar_details_taken_prn_drug_row, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsTakenPrnDrugRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is named in the error.
    missingId: {
      id = R.id.adhocFollowUpBtn;
      // findChildViewById searches the views beneath rootView; a null result means the inflated
      // layout has no view with this id.
      ImageButton adhocFollowUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (adhocFollowUpBtn == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatus;
      TextView drugAdministrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatus == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatusBackground;
      ConstraintLayout drugAdministrationStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusBackground == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatusIcon;
      ImageView drugAdministrationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusIcon == null) {
        break missingId;
      }

      id = R.id.drugFollowUpTaskStatusIcon;
      ImageView drugFollowUpTaskStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugFollowUpTaskStatusIcon == null) {
        break missingId;
      }

      id = R.id.drugRowEditButton;
      ImageButton drugRowEditButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowEditButton == null) {
        break missingId;
      }

      id = R.id.drugTakenBackground;
      ConstraintLayout drugTakenBackground = ViewBindings.findChildViewById(rootView, id);
      if (drugTakenBackground == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.prnFollowUpBtn;
      Button prnFollowUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (prnFollowUpBtn == null) {
        break missingId;
      }

      id = R.id.prnFollowUpLayout;
      View prnFollowUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (prnFollowUpLayout == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so anything thrown by that bind call
      // surfaces before scheMedAdminRowLayout is checked.
      PrnFollowUpRowBinding binding_prnFollowUpLayout = PrnFollowUpRowBinding.bind(prnFollowUpLayout);

      id = R.id.scheMedAdminRowLayout;
      View scheMedAdminRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheMedAdminRowLayout == null) {
        break missingId;
      }
      ScheduledMedicineAdministrationRecordRowBinding binding_scheMedAdminRowLayout = ScheduledMedicineAdministrationRecordRowBinding.bind(scheMedAdminRowLayout);

      // The cast means a root of any other class fails with a ClassCastException even when every
      // child id is found.
      return new MarDetailsTakenPrnDrugRowBinding((PRNTakenDrugRow) rootView, adhocFollowUpBtn,
          anchorView, drugAdministrationStatus, drugAdministrationStatusBackground,
          drugAdministrationStatusIcon, drugFollowUpTaskStatusIcon, drugRowEditButton,
          drugTakenBackground, guidelineV, prnFollowUpBtn, binding_prnFollowUpLayout,
          binding_scheMedAdminRowLayout);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName
    // expands it to its full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
