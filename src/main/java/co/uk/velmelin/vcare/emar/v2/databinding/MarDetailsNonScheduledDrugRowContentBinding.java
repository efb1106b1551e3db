/*
 * Holds typed references to every child view of the non-scheduled drug row layout, so callers can
 * fill in the row without repeating view lookups. Callers get an instance in one of two ways:
 * through either inflate overload, which inflates the layout resource and passes the root to bind,
 * or by calling bind directly on a view already inflated from that layout. bind resolves each
 * required child by id in a fixed order. It either builds the binding or throws an exception
 * naming the first id it could not find. The instance keeps no state beyond its final view
 * references and does not change after construction.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.utils.VerticalTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through one of the inflate methods.
 */
public final class MarDetailsNonScheduledDrugRowContentBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the supplied view to ConstraintLayout before passing it
   * in, so a root of any other class fails with ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once from a lookup that bind has already checked for null, so
   * callers can use the fields without null checks.
   */
  @NonNull
  public final VerticalTextView drugAdministrationStatus;

  @NonNull
  public final View drugAdministrationStatusBackground;

  @NonNull
  public final ImageView drugAdministrationStatusIcon;

  @NonNull
  public final TextView drugMoreInformation;

  @NonNull
  public final View drugRowAlertBackground;

  @NonNull
  public final TextView drugRowAlertButton;

  @NonNull
  public final LinearLayout drugRowBadges;

  @NonNull
  public final TextView drugRowControlledDrug;

  @NonNull
  public final TextView drugRowCovertDrug;

  @NonNull
  public final TextView drugRowDosageInstruction;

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
  public final TextView drugRowPRN;

  @NonNull
  public final Button drugRowSkipButton;

  @NonNull
  public final TextView drugRowStockQuantities;

  @NonNull
  public final Button drugRowTakeButton;

  @NonNull
  public final ImageView qrCodeIcon;

  /**
   * Only stores the references it is given; all checking happens in bind before this is called.
   */
  private MarDetailsNonScheduledDrugRowContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalTextView drugAdministrationStatus,
      @NonNull View drugAdministrationStatusBackground,
      @NonNull ImageView drugAdministrationStatusIcon, @NonNull TextView drugMoreInformation,
      @NonNull View drugRowAlertBackground, @NonNull TextView drugRowAlertButton,
      @NonNull LinearLayout drugRowBadges, @NonNull TextView drugRowControlledDrug,
      @NonNull TextView drugRowCovertDrug, @NonNull TextView drugRowDosageInstruction,
      @NonNull TextView drugRowHighRiskDrug, @NonNull CircleImageView drugRowImage,
      @NonNull TextView drugRowLastTimeTaken, @NonNull TextView drugRowMT,
      @NonNull TextView drugRowNMT, @NonNull TextView drugRowName, @NonNull TextView drugRowPRN,
      @NonNull Button drugRowSkipButton, @NonNull TextView drugRowStockQuantities,
      @NonNull Button drugRowTakeButton, @NonNull ImageView qrCodeIcon) {
    this.rootView = rootView;
    this.drugAdministrationStatus = drugAdministrationStatus;
    this.drugAdministrationStatusBackground = drugAdministrationStatusBackground;
    this.drugAdministrationStatusIcon = drugAdministrationStatusIcon;
    this.drugMoreInformation = drugMoreInformation;
    this.drugRowAlertBackground = drugRowAlertBackground;
    this.drugRowAlertButton = drugRowAlertButton;
    this.drugRowBadges = drugRowBadges;
    this.drugRowControlledDrug = drugRowControlledDrug;
    this.drugRowCovertDrug = drugRowCovertDrug;
    this.drugRowDosageInstruction = drugRowDosageInstruction;
    this.drugRowHighRiskDrug = drugRowHighRiskDrug;
    this.drugRowImage = drugRowImage;
    this.drugRowLastTimeTaken = drugRowLastTimeTaken;
    this.drugRowMT = drugRowMT;
    this.drugRowNMT = drugRowNMT;
    this.drugRowName = drugRowName;
    this.drugRowPRN = drugRowPRN;
    this.drugRowSkipButton = drugRowSkipButton;
    this.drugRowStockQuantities = drugRowStockQuantities;
    this.drugRowTakeButton = drugRowTakeButton;
    this.qrCodeIcon = qrCodeIcon;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's own
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not applied as
   * layout params until the caller adds the view to a container.
   */
  @NonNull
  public static MarDetailsNonScheduledDrugRowContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsNonScheduledDrugRowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Here parent
    // only supplies layout params, and inflate returns the layout root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.mar_details_non_scheduled_drug_row_content, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if all 21 required children are found. A view that has the right id
   * but a different class from the local variable's type fails with ClassCastException at that
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static MarDetailsNonScheduledDrugRowContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // error code after the block, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup and never after it, because the error message reads whatever
      // id holds at the moment of the break.
      id = R.id.drugAdministrationStatus;
      VerticalTextView drugAdministrationStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.drugMoreInformation;
      TextView drugMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (drugMoreInformation == null) {
        break missingId;
      }

      id = R.id.drugRowAlertBackground;
      View drugRowAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (drugRowAlertBackground == null) {
        break missingId;
      }

      id = R.id.drugRowAlertButton;
      TextView drugRowAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowAlertButton == null) {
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

      id = R.id.drugRowPRN;
      TextView drugRowPRN = ViewBindings.findChildViewById(rootView, id);
      if (drugRowPRN == null) {
        break missingId;
      }

      id = R.id.drugRowSkipButton;
      Button drugRowSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowSkipButton == null) {
        break missingId;
      }

      id = R.id.drugRowStockQuantities;
      TextView drugRowStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (drugRowStockQuantities == null) {
        break missingId;
      }

      id = R.id.drugRowTakeButton;
      Button drugRowTakeButton = ViewBindings.findChildViewById(rootView, id);
      if (drugRowTakeButton == null) {
        break missingId;
      }

      id = R.id.qrCodeIcon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast runs last, so a missing child is
      // reported as a missing view before a wrong root class can raise ClassCastException.
      return new MarDetailsNonScheduledDrugRowContentBinding((ConstraintLayout) rootView,
          drugAdministrationStatus, drugAdministrationStatusBackground,
          drugAdministrationStatusIcon, drugMoreInformation, drugRowAlertBackground,
          drugRowAlertButton, drugRowBadges, drugRowControlledDrug, drugRowCovertDrug,
          drugRowDosageInstruction, drugRowHighRiskDrug, drugRowImage, drugRowLastTimeTaken,
          drugRowMT, drugRowNMT, drugRowName, drugRowPRN, drugRowSkipButton, drugRowStockQuantities,
          drugRowTakeButton, qrCodeIcon);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry, so
    // the message says which view is absent. Lookups stop at the first failure: if both drugRowMT
    // and drugRowName are missing, only drugRowMT is named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind. Callers that want to
    // cope with a layout missing a view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
