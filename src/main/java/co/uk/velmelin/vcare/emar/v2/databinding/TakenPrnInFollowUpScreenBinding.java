/*
 * Wraps the taken_prn_in_follow_up_screen layout. inflate builds the view tree from the layout
 * resource, can attach it to a parent, and hands it to bind. bind finds each required child by ID,
 * wraps the included row in its own binding, and stores everything in public final fields. Lookups
 * run in a fixed order, and the first missing ID stops binding with a NullPointerException that
 * names it. The root must be a ConstraintLayout, and that one object serves as both getRoot() and
 * drugTakenBackground.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class TakenPrnInFollowUpScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View anchorView;

  public final TextView drugAdministrationStatus;

  public final ConstraintLayout drugAdministrationStatusBackground;

  public final ImageView drugAdministrationStatusIcon;

  public final ImageView drugFollowUpTaskStatusIcon;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object that
   * getRoot() returns.
   */
  public final ConstraintLayout drugTakenBackground;

  public final Guideline guidelineV;

  public final View prnInfoBottomBorder;

  /**
   * A nested binding over the included row, not a plain view. It is built by that class's bind
   * from the view found under scheMedAdminRowLayout.
   */
  public final ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout;

  private TakenPrnInFollowUpScreenBinding(ConstraintLayout rootView, View anchorView,
      TextView drugAdministrationStatus, ConstraintLayout drugAdministrationStatusBackground,
      ImageView drugAdministrationStatusIcon, ImageView drugFollowUpTaskStatusIcon,
      ConstraintLayout drugTakenBackground, Guideline guidelineV, View prnInfoBottomBorder,
      ScheduledMedicineAdministrationRecordRowBinding scheMedAdminRowLayout) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.drugAdministrationStatus = drugAdministrationStatus;
    this.drugAdministrationStatusBackground = drugAdministrationStatusBackground;
    this.drugAdministrationStatusIcon = drugAdministrationStatusIcon;
    this.drugFollowUpTaskStatusIcon = drugFollowUpTaskStatusIcon;
    this.drugTakenBackground = drugTakenBackground;
    this.guidelineV = guidelineV;
    this.prnInfoBottomBorder = prnInfoBottomBorder;
    this.scheMedAdminRowLayout = scheMedAdminRowLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TakenPrnInFollowUpScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build the root's
    // layout params against.
    return inflate(inflater, null, false);
  }

  public static TakenPrnInFollowUpScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent, not
    // the inflated view. Attaching is done by hand below so that bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.taken_prn_in_follow_up_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TakenPrnInFollowUpScreenBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    // Checks run in declaration order and stop at the first miss. If both guidelineV and
    // prnInfoBottomBorder are absent, only guidelineV is reported.
    missingId: {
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

      // This is a cast with no ID lookup. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before the remaining IDs are checked.
      ConstraintLayout drugTakenBackground = (ConstraintLayout) rootView;

      id = R.id.guidelineV;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.prnInfoBottomBorder;
      View prnInfoBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (prnInfoBottomBorder == null) {
        break missingId;
      }

      id = R.id.scheMedAdminRowLayout;
      View scheMedAdminRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheMedAdminRowLayout == null) {
        break missingId;
      }
      // Reached only once the row view exists. Any checks inside the nested bind belong to that
      // class, not to this block's report.
      ScheduledMedicineAdministrationRecordRowBinding binding_scheMedAdminRowLayout = ScheduledMedicineAdministrationRecordRowBinding.bind(scheMedAdminRowLayout);

      return new TakenPrnInFollowUpScreenBinding((ConstraintLayout) rootView, anchorView,
          drugAdministrationStatus, drugAdministrationStatusBackground, drugAdministrationStatusIcon,
          drugFollowUpTaskStatusIcon, drugTakenBackground, guidelineV, prnInfoBottomBorder,
          binding_scheMedAdminRowLayout);
    }
    // id still holds the last ID assigned before the break, which is the first missing one.
    // getResourceName turns it into package:id/name form, so a missing anchorView gives a message
    // ending in :id/anchorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
