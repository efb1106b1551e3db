/*
 * Holds typed references to the child views of the PRN drug row layout, whose root is the
 * MedicineAdministrationRow view. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves 22 required children and looks up 4 more that may be absent. It also
 * wraps two included sub-layouts in their own binding classes. Fields for the four optional views
 * may be null, and every other field is non-null once an instance exists.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.prns.MedicineAdministrationRow;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through inflate.
 */
public final class MarDetailsPrnDrugRowBinding implements ViewBinding {
  /**
   * bind casts the supplied root to MedicineAdministrationRow before storing it here, so a root of
   * any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final MedicineAdministrationRow rootView;

  @Nullable
  public final Barrier barrierMedInfo;

  @NonNull
  public final Barrier barrierMiddle;

  @Nullable
  public final Barrier barrierTop;

  @NonNull
  public final LinearLayout drugAdministrationStatusBackground;

  @NonNull
  public final ImageView drugAdministrationStatusIcon;

  @NonNull
  public final TextView drugMoreInformationButton;

  @NonNull
  public final LinearLayout drugRowBadges;

  @NonNull
  public final TextView drugRowControlledDrug;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final LinearLayout drugRowDetails;

  @NonNull
  public final TextView drugRowDosageInstruction;

  @NonNull
  public final FrameLayout drugRowFollowUpDetails;

  /**
   * Holds the binding of an included layout rather than a view. It is built by
   * PrnFollowUpRowBinding.bind on the view found under the drugRowFollowUpLayout id.
   */
  @NonNull
  public final PrnFollowUpRowBinding drugRowFollowUpLayout;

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

  @Nullable
  public final ConstraintLayout layoutActionBtn;

  @Nullable
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout prnActionsRecycler;

  @NonNull
  public final Button prnFollowUpBtn;

  /**
   * Also the binding of an included layout, created from the view with id scheMedAdminRowLayout in
   * the same way as drugRowFollowUpLayout.
   */
  @NonNull
  public final ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout;

  /**
   * Stores the references as given; null is expected only for the four optional views.
   */
  private MarDetailsPrnDrugRowBinding(@NonNull MedicineAdministrationRow rootView,
      @Nullable Barrier barrierMedInfo, @NonNull Barrier barrierMiddle, @Nullable Barrier barrierTop,
      @NonNull LinearLayout drugAdministrationStatusBackground,
      @NonNull ImageView drugAdministrationStatusIcon, @NonNull TextView drugMoreInformationButton,
      @NonNull LinearLayout drugRowBadges, @NonNull TextView drugRowControlledDrug,
      @NonNull TextView drugRowCovertDrug, @NonNull LinearLayout drugRowDetails,
      @NonNull TextView drugRowDosageInstruction, @NonNull FrameLayout drugRowFollowUpDetails,
      @NonNull PrnFollowUpRowBinding drugRowFollowUpLayout, @NonNull TextView drugRowHighRiskDrug,
      @NonNull CircleImageView drugRowImage, @NonNull TextView drugRowLastTimeTaken,
      @NonNull TextView drugRowMT, @NonNull TextView drugRowNMT, @NonNull TextView drugRowName,
      @NonNull Button drugRowSkipButton, @NonNull Button drugRowTakeButton,
      @Nullable ConstraintLayout layoutActionBtn, @Nullable ConstraintLayout layoutTop,
      @NonNull LinearLayout prnActionsRecycler, @NonNull Button prnFollowUpBtn,
      @NonNull ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout) {
    this.rootView = rootView;
    this.barrierMedInfo = barrierMedInfo;
    this.barrierMiddle = barrierMiddle;
    this.barrierTop = barrierTop;
    this.drugAdministrationStatusBackground = drugAdministrationStatusBackground;
    this.drugAdministrationStatusIcon = drugAdministrationStatusIcon;
    this.drugMoreInformationButton = drugMoreInformationButton;
    this.drugRowBadges = drugRowBadges;
    this.drugRowControlledDrug = drugRowControlledDrug;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowDetails = drugRowDetails;
    this.drugRowDosageInstruction = drugRowDosageInstruction;
    this.drugRowFollowUpDetails = drugRowFollowUpDetails;
    this.drugRowFollowUpLayout = drugRowFollowUpLayout;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.drugRowImage = drugRowImage;
    this.drugRowLastTimeTaken = drugRowLastTimeTaken;
    this.drugRowMT = drugRowMT;
    this.drugRowNMT = drugRowNMT;
    this.drugRowName = drugRowName;
    this.drugRowSkipButton = drugRowSkipButton;
    this.drugRowTakeButton = drugRowTakeButton;
    this.layoutActionBtn = layoutActionBtn;
    this.layoutTop = layoutTop;
    this.prnActionsRecycler = prnActionsRecycler;
    this.prnFollowUpBtn = prnFollowUpBtn;
    this.scheMedAdminRowLayout = scheMedAdminRowLayout;
  }

  /**
   * Narrows the return type to MedicineAdministrationRow, so callers can reach that view's own
   * methods without casting.
   */
  @Override
  @NonNull
  public MedicineAdministrationRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout params
   * until the caller adds the view to a container.
   */
  @NonNull
  public static MarDetailsPrnDrugRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsPrnDrugRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root that bind needs, and parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.mar_details_prn_drug_row, parent, false);
    // Manual attach. Passing true with a null parent throws NullPointerException here, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 22 required views in a fixed order and stops at the first absent one. The four optional
   * lookups never assign id and never break out. A missing optional view therefore cannot end
   * binding or change which id the error names.
   */
  @NonNull
  public static MarDetailsPrnDrugRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the return and lands on the error code after the block,
    // with id holding the last required id tried.
    missingId: {
      // Optional view: may be absent in some layout variants.
      Barrier barrierMedInfo = ViewBindings.findChildViewById(rootView, R.id.barrierMedInfo);

      id = R.id.barrierMiddle;
      Barrier barrierMiddle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMiddle == null) {
        break missingId;
      }

      // Optional like barrierMedInfo: the id goes straight into the lookup instead of through id,
      // because id must keep pointing at required views for the error message.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, R.id.barrierTop);

      id = R.id.drugAdministrationStatusBackground;
      LinearLayout drugAdministrationStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusBackground == null) {
        break missingId;
      }

      id = R.id.drugAdministrationStatusIcon;
      ImageView drugAdministrationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugAdministrationStatusIcon == null) {
        break missingId;
      }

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

      id = R.id.drugRowDetails;
      LinearLayout drugRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (drugRowDetails == null) {
        break missingId;
      }

      id = R.id.drugRowDosageInstruction;
      TextView drugRowDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (drugRowDosageInstruction == null) {
        break missingId;
      }

      id = R.id.drugRowFollowUpDetails;
      FrameLayout drugRowFollowUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (drugRowFollowUpDetails == null) {
        break missingId;
      }

      // The included layout is found as a plain View and only checked for presence; its children
      // are resolved by the included layout's own bind two lines below.
      id = R.id.drugRowFollowUpLayout;
      View drugRowFollowUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (drugRowFollowUpLayout == null) {
        break missingId;
      }
      // An exception thrown by this nested bind is not a break. It passes out of this method
      // unchanged instead of going through the missing-view error below.
      PrnFollowUpRowBinding binddrugRowFollowUpLayout = PrnFollowUpRowBinding.bind(drugRowFollowUpLayout);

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

      // Optional: when the layout lacks this container, null is passed through to the field, and
      // the same holds for layoutTop on the next lookup.
      ConstraintLayout layoutActionBtn = ViewBindings.findChildViewById(rootView, R.id.layoutActionBtn);

      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layoutTop);

      id = R.id.prnActionsRecycler;
      LinearLayout prnActionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prnActionsRecycler == null) {
        break missingId;
      }

      id = R.id.prnFollowUpBtn;
      Button prnFollowUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (prnFollowUpBtn == null) {
        break missingId;
      }

      // The last required lookup. If it fails, the error names scheMedAdminRowLayout whether or
      // not any optional view was also absent.
      id = R.id.scheMedAdminRowLayout;
      View scheMedAdminRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheMedAdminRowLayout == null) {
        break missingId;
      }
      // Nested binding for the second include; as with the first, a failure inside it passes
      // straight out instead of breaking to the error code.
      ScheduledMedicineAdministrationRecordRowBinding binddscheMedAdminRowLayout = ScheduledMedicineAdministrationRecordRowBinding.bind(scheMedAdminRowLayout);

      // Reached only when all 22 required lookups succeeded and both nested binds returned. The
      // root cast runs last, so missing children are reported as missing views before a wrong root
      // class is detected.
      return new MarDetailsPrnDrugRowBinding((MedicineAdministrationRow) rootView, barrierMedInfo,
          barrierMiddle, barrierTop, drugAdministrationStatusBackground, drugAdministrationStatusIcon,
          drugMoreInformationButton, drugRowBadges, drugRowControlledDrug, drugRowCovertDrug,
          drugRowDetails, drugRowDosageInstruction, drugRowFollowUpDetails, binddrugRowFollowUpLayout,
          drugRowHighRiskDrug, drugRowImage, drugRowLastTimeTaken, drugRowMT, drugRowNMT, drugRowName,
          drugRowSkipButton, drugRowTakeButton, layoutActionBtn, layoutTop, prnActionsRecycler,
          prnFollowUpBtn, binddscheMedAdminRowLayout);
    }
    // getResourceName gives the full package:id/entry name. If barrierMiddle is absent, the
    // message ends with id/barrierMiddle even when barrierMedInfo, looked up earlier, is missing
    // too, because that optional lookup never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
