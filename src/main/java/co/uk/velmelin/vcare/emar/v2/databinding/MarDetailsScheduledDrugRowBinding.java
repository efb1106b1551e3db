/*
 * Binds the views of the inflated mar_details_scheduled_drug_row layout to typed fields so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind. bind looks each id up under the root and throws at the first required view that is
 * absent; otherwise it builds the binding through the private constructor. The five barrier fields
 * are stored without a check and may be null, while every other field is non-null once bind
 * returns. The included schedule row is bound through its own binding class, and getRoot hands
 * back the root typed as ScheduledDrugRow.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.ScheduledDrugRow;
import co.uk.velmelin.vcare.emar.v2.utils.VerticalTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per looked-up view; instances come only from bind, so the non-null
 * annotations reflect the checks done there.
 */
public final class MarDetailsScheduledDrugRowBinding implements ViewBinding {
  /**
   * The layout's root view itself, which bind requires to be a ScheduledDrugRow.
   */
  @NonNull
  private final ScheduledDrugRow rootView;

  /**
   * Barrier fields are optional: bind stores whatever the lookup returns, so this and the other
   * barriers can be null and must be checked before use.
   */
  @Nullable
  public final Barrier barrierSchedMed;

  @Nullable
  public final Barrier buttonsBarrier;

  @NonNull
  public final VerticalTextView drugAdministrationStatus;

  @NonNull
  public final View drugAdministrationStatusBackground;

  @NonNull
  public final ImageView drugAdministrationStatusIcon;

  @Nullable
  public final Barrier drugBottomBackgroundTopBarrier;

  @Nullable
  public final Barrier drugButtonsBottomBarrier;

  @Nullable
  public final Barrier drugInformationBarrier;

  @NonNull
  public final TextView drugMoreInformationButton;

  @NonNull
  public final LinearLayout drugRowBadges;

  @NonNull
  public final TextView drugRowControlledDrug;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowDosageInstruction;

  @NonNull
  public final ImageButton drugRowEditButton;

  @NonNull
  public final TextView drugRowHighRiskDrug;

  @NonNull
  public final CircleImageView drugRowImage;

  @NonNull
  public final TextView drugRowLastTimeTaken;

  @NonNull
  public final TextView drugRowMT;

  @NonNull
  public final TextView drugRowNMT;

  @NonNull
  public final TextView drugRowName;

  @NonNull
  public final Button drugRowSkipButton;

  @NonNull
  public final Button drugRowTakeButton;

  /**
   * A binding for an included sub-layout rather than a raw view, giving access to that layout's
   * own fields.
   */
  @NonNull
  public final ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private MarDetailsScheduledDrugRowBinding(@NonNull ScheduledDrugRow rootView,
      @Nullable Barrier barrierSchedMed, @Nullable Barrier buttonsBarrier,
      @NonNull VerticalTextView drugAdministrationStatus,
      @NonNull View drugAdministrationStatusBackground,
      @NonNull ImageView drugAdministrationStatusIcon,
      @Nullable Barrier drugBottomBackgroundTopBarrier,
      @Nullable Barrier drugButtonsBottomBarrier, @Nullable Barrier drugInformationBarrier,
      @NonNull TextView drugMoreInformationButton, @NonNull LinearLayout drugRowBadges,
      @NonNull TextView drugRowControlledDrug, @NonNull TextView drugRowCovertDrug,
      @NonNull TextView drugRowDosageInstruction, @NonNull ImageButton drugRowEditButton,
      @NonNull TextView drugRowHighRiskDrug, @NonNull CircleImageView drugRowImage,
      @NonNull TextView drugRowLastTimeTaken, @NonNull TextView drugRowMT,
      @NonNull TextView drugRowNMT, @NonNull TextView drugRowName, @NonNull Button drugRowSkipButton,
      @NonNull Button drugRowTakeButton,
      @NonNull ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout) {
    this.rootView = rootView;
    this.barrierSchedMed = barrierSchedMed;
    this.buttonsBarrier = buttonsBarrier;
    this.drugAdministrationStatus = drugAdministrationStatus;
    this.drugAdministrationStatusBackground = drugAdministrationStatusBackground;
    this.drugAdministrationStatusIcon = drugAdministrationStatusIcon;
    this.drugBottomBackgroundTopBarrier = drugBottomBackgroundTopBarrier;
    this.drugButtonsBottomBarrier = drugButtonsBottomBarrier;
    this.drugInformationBarrier = drugInformationBarrier;
    this.drugMoreInformationButton = drugMoreInformationButton;
    this.drugRowBadges = drugRowBadges;
    this.drugRowControlledDrug = drugRowControlledDrug;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowDosageInstruction = drugRowDosageInstruction;
    this.drugRowEditButton = drugRowEditButton;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.drugRowImage = drugRowImage;
    this.drugRowLastTimeTaken = drugRowLastTimeTaken;
    this.drugRowMT = drugRowMT;
    this.drugRowNMT = drugRowNMT;
    this.drugRowName = drugRowName;
    this.drugRowSkipButton = drugRowSkipButton;
    this.drugRowTakeButton = drugRowTakeButton;
    this.scheMedAdminRowLayout = scheMedAdminRowLayout;
  }

  /**
   * Narrows the ViewBinding return type to ScheduledDrugRow so callers need no cast.
   */
  @Override
  @NonNull
  public ScheduledDrugRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until
   * the row is added to a container.
   */
  @NonNull
  public static MarDetailsScheduledDrugRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the row.
   */
  @NonNull
  public static MarDetailsScheduledDrugRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the row
    // itself and not the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.mar_details_scheduled_drug_row, parent, false);
    if (attachToParent) {
      // Adds the row manually, which gives the same result as letting the inflater attach it while
      // keeping root pointing at the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsScheduledDrugRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Views are checked in declaration order, so if both drugRowName and drugRowTakeButton are
    // absent the error names drugRowName.
    missingId: {
      // Reassigned before every lookup, optional ones included, so the value is always current
      // when a required check breaks out.
      id = R.id.barrierSchedMed;
      // No null check here: a missing barrier is stored as null rather than failing the bind.
      Barrier barrierSchedMed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.drugAdministrationStatus;
      VerticalTextView drugAdministrationStatus = ViewBindings.findChildViewById(rootView, id);
      // The first required lookup; from here on, each absent view aborts the bind.
      if (drugAdministrationStatus == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatusBackground;
      View drugAdministrationStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusBackground == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatusIcon;
      ImageView drugAdministrationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusIcon == null) {
        break missingId;
      }

      id = R.id.drugBottomBackgroundTopBarrier;
      Barrier drugBottomBackgroundTopBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.drugButtonsBottomBarrier;
      Barrier drugButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.drugInformationBarrier;
      Barrier drugInformationBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.drugMoreInformationButton;
      TextView drugMoreInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (drugMoreInformationButton == null) {
        break missingId;
      }

      id = R.id.drugRowBadges;
      LinearLayout drugRowBadges = ViewBindings.findChildViewById(rootView, id);
      if (drugRowBadges == null) {
        break missingId;
      }

      id = R.id.drugRowControlledDrug;
      TextView drugRowControlledDrug = ViewBindings.findChildViewById(rootView, id);
      if (drugRowControlledDrug == null) {
        break missingId;
      }

      id = R.id.drugRowCovertDrug;
      TextView drugRowCovertDrug = ViewBindings.findChildViewById(rootView, id);
      if (drugRowCovertDrug == null) {
        break missingId;
      }

      id = R.id.drugRowDosageInstruction;
      TextView drugRowDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (drugRowDosageInstruction == null) {
        break missingId;
      }

      id = R.id.drugRowEditButton;
      ImageButton drugRowEditButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowEditButton == null) {
        break missingId;
      }

      id = R.id.drugRowHighRiskDrug;
      TextView drugRowHighRiskDrug = ViewBindings.findChildViewById(rootView, id);
      if (drugRowHighRiskDrug == null) {
        break missingId;
      }

      id = R.id.drugRowImage;
      CircleImageView drugRowImage = ViewBindings.findChildViewById(rootView, id);
      if (drugRowImage == null) {
        break missingId;
      }

      id = R.id.drugRowLastTimeTaken;
      TextView drugRowLastTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (drugRowLastTimeTaken == null) {
        break missingId;
      }

      id = R.id.drugRowMT;
      TextView drugRowMT = ViewBindings.findChildViewById(rootView, id);
      if (drugRowMT == null) {
        break missingId;
      }

      id = R.id.drugRowNMT;
      TextView drugRowNMT = ViewBindings.findChildViewById(rootView, id);
      if (drugRowNMT == null) {
        break missingId;
      }

      id = R.id.drugRowName;
      TextView drugRowName = ViewBindings.findChildViewById(rootView, id);
      if (drugRowName == null) {
        break missingId;
      }

      id = R.id.drugRowSkipButton;
      Button drugRowSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowSkipButton == null) {
        break missingId;
      }

      id = R.id.drugRowTakeButton;
      Button drugRowTakeButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowTakeButton == null) {
        break missingId;
      }

      id = R.id.scheMedAdminRowLayout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding below.
      View scheMedAdminRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheMedAdminRowLayout == null) {
        break missingId;
      }
      // Delegates the lookup of the included layout's children to that layout's own bind method.
      ScheduledMedicineAdministrationRecordRowBinding binding_scheMedAdminRowLayout = ScheduledMedicineAdministrationRecordRowBinding.bind(scheMedAdminRowLayout);

      // The cast throws ClassCastException if the passed root is not a ScheduledDrugRow, for
      // example when bind is called on a view from another layout.
      return new MarDetailsScheduledDrugRowBinding((ScheduledDrugRow) rootView, barrierSchedMed,
          buttonsBarrier, drugAdministrationStatus, drugAdministrationStatusBackground,
          drugAdministrationStatusIcon, drugBottomBackgroundTopBarrier, drugButtonsBottomBarrier,
          drugInformationBarrier, drugMoreInformationButton, drugRowBadges, drugRowControlledDrug,
          drugRowCovertDrug, drugRowDosageInstruction, drugRowEditButton, drugRowHighRiskDrug,
          drugRowImage, drugRowLastTimeTaken, drugRowMT, drugRowNMT, drugRowName, drugRowSkipButton,
          drugRowTakeButton, binding_scheMedAdminRowLayout);
    }
    // The name has the form package:type/entry, e.g. "co.uk.velmelin.vcare.emar.v2:id/drugRowName",
    // giving "Missing required view with ID: co.uk.velmelin.vcare.emar.v2:id/drugRowName".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so a layout lacking a required id fails at bind time with the
    // view's name rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
