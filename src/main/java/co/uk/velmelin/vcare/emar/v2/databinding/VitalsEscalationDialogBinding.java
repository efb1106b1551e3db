/*
 * Binds the escalation dialog layout: a ConstraintLayout root and 32 public view references. Of
 * these, 31 are found by id beneath the root, and one, escalationLayout, is the root itself. Both
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and hand the
 * root to bind. bind looks the views up one at a time in alphabetical field order and breaks out
 * on the first null, with that view's id still held in id. It then throws a NullPointerException
 * naming that id, and builds the binding only when all 31 lookups succeed.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.RiskLevelWithAggregationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VitalsEscalationDialogBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout. escalationLayout refers to the
   * same object, so a change made through either one shows through both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields such as this one and viewLine1 are only checked for presence; bind needs no
   * particular subclass for them.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Both CardView fields come from the androidx cardview library, not the platform widget set.
   */
  @NonNull
  public final CardView cardLayoutAddNotes;

  @NonNull
  public final CardView cardLayoutEscalationOutCome;

  @NonNull
  public final ImageView escalationBackBtn;

  /**
   * This is not found by id: bind assigns the root itself here, so it is rootView under another
   * name.
   */
  @NonNull
  public final ConstraintLayout escalationLayout;

  @NonNull
  public final EditText escalationNotesTxt;

  @NonNull
  public final ConstraintLayout escalationPatientLayout;

  @NonNull
  public final TextView escalationRiskLevelMessage;

  @NonNull
  public final TextView escalationRiskLevelTitle;

  @NonNull
  public final TextView escalationTitle;

  @NonNull
  public final ConstraintLayout escalationToolbarLayout;

  @NonNull
  public final ConstraintLayout layoutAddNotes;

  @NonNull
  public final LinearLayout layoutPatientDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText outcomeMsgNotesTxt;

  /**
   * This comes from the de.hdodenhof circleimageview library rather than the platform.
   */
  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientBirthday;

  @NonNull
  public final TextView patientName;

  /**
   * A view class from the app's own vitals package; bind only checks that a view with this id
   * exists beneath the root.
   */
  @NonNull
  public final RiskLevelWithAggregationView patientRiskLevel;

  @NonNull
  public final TextView patientRoom;

  @NonNull
  public final TextView patientWard;

  @NonNull
  public final RadioButton rgAddEscalationNo;

  @NonNull
  public final TextView rgAddEscalationTitle;

  @NonNull
  public final RadioButton rgAddEscalationYes;

  @NonNull
  public final RadioGroup rgEscalationOutcome;

  @NonNull
  public final RecyclerView rvEscalationPath;

  @NonNull
  public final TextView txtAddNotes;

  @NonNull
  public final TextView txtEscalationPath;

  @NonNull
  public final TextView txtPathwaysDesc;

  @NonNull
  public final View viewLine1;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. There are 33
   * arguments of repeating types, with many TextViews and several ConstraintLayouts, so swapping
   * two in the call at the end of bind would still compile. A new view must therefore go at the
   * same position in the field list, in this signature and in that call.
   */
  private VitalsEscalationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull CardView cardLayoutAddNotes, @NonNull CardView cardLayoutEscalationOutCome,
      @NonNull ImageView escalationBackBtn, @NonNull ConstraintLayout escalationLayout,
      @NonNull EditText escalationNotesTxt, @NonNull ConstraintLayout escalationPatientLayout,
      @NonNull TextView escalationRiskLevelMessage, @NonNull TextView escalationRiskLevelTitle,
      @NonNull TextView escalationTitle, @NonNull ConstraintLayout escalationToolbarLayout,
      @NonNull ConstraintLayout layoutAddNotes, @NonNull LinearLayout layoutPatientDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText outcomeMsgNotesTxt,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientBirthday,
      @NonNull TextView patientName, @NonNull RiskLevelWithAggregationView patientRiskLevel,
      @NonNull TextView patientRoom, @NonNull TextView patientWard,
      @NonNull RadioButton rgAddEscalationNo, @NonNull TextView rgAddEscalationTitle,
      @NonNull RadioButton rgAddEscalationYes, @NonNull RadioGroup rgEscalationOutcome,
      @NonNull RecyclerView rvEscalationPath, @NonNull TextView txtAddNotes,
      @NonNull TextView txtEscalationPath, @NonNull TextView txtPathwaysDesc,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardLayoutAddNotes = cardLayoutAddNotes;
    this.cardLayoutEscalationOutCome = cardLayoutEscalationOutCome;
    this.escalationBackBtn = escalationBackBtn;
    this.escalationLayout = escalationLayout;
    this.escalationNotesTxt = escalationNotesTxt;
    this.escalationPatientLayout = escalationPatientLayout;
    this.escalationRiskLevelMessage = escalationRiskLevelMessage;
    this.escalationRiskLevelTitle = escalationRiskLevelTitle;
    this.escalationTitle = escalationTitle;
    this.escalationToolbarLayout = escalationToolbarLayout;
    this.layoutAddNotes = layoutAddNotes;
    this.layoutPatientDetails = layoutPatientDetails;
    this.nestedScrollView = nestedScrollView;
    this.outcomeMsgNotesTxt = outcomeMsgNotesTxt;
    this.patientAvatar = patientAvatar;
    this.patientBirthday = patientBirthday;
    this.patientName = patientName;
    this.patientRiskLevel = patientRiskLevel;
    this.patientRoom = patientRoom;
    this.patientWard = patientWard;
    this.rgAddEscalationNo = rgAddEscalationNo;
    this.rgAddEscalationTitle = rgAddEscalationTitle;
    this.rgAddEscalationYes = rgAddEscalationYes;
    this.rgEscalationOutcome = rgEscalationOutcome;
    this.rvEscalationPath = rvEscalationPath;
    this.txtAddNotes = txtAddNotes;
    this.txtEscalationPath = txtEscalationPath;
    this.txtPathwaysDesc = txtPathwaysDesc;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsEscalationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsEscalationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, and parent is used only for layout
    // params. This way bind always gets the layout's own ConstraintLayout root, not the parent,
    // and addView then attaches it. If the flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.vitals_escalation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsEscalationDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Each lookup searches below the root, so a view nested inside a card or the scroll view is
      // found the same way as a direct child.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardLayoutAddNotes;
      CardView cardLayoutAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutAddNotes == null) {
        break missingId;
      }

      id = R.id.cardLayoutEscalationOutCome;
      CardView cardLayoutEscalationOutCome = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutEscalationOutCome == null) {
        break missingId;
      }

      id = R.id.escalationBackBtn;
      ImageView escalationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (escalationBackBtn == null) {
        break missingId;
      }

      // The cast sits in the middle of the chain. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the first six lookups succeed, so a missing earlier view is
      // reported first.
      ConstraintLayout escalationLayout = (ConstraintLayout) rootView;

      // Each later step overwrites id before its lookup, so id always names the view just searched
      // for. For example, if every view up to patientName is found but patientRiskLevel is not,
      // the break leaves id equal to R.id.patientRiskLevel and the message names it.
      id = R.id.escalationNotesTxt;
      EditText escalationNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (escalationNotesTxt == null) {
        break missingId;
      }

      id = R.id.escalationPatientLayout;
      ConstraintLayout escalationPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (escalationPatientLayout == null) {
        break missingId;
      }

      id = R.id.escalationRiskLevelMessage;
      TextView escalationRiskLevelMessage = ViewBindings.findChildViewById(rootView, id);
      if (escalationRiskLevelMessage == null) {
        break missingId;
      }

      id = R.id.escalationRiskLevelTitle;
      TextView escalationRiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (escalationRiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.escalationTitle;
      TextView escalationTitle = ViewBindings.findChildViewById(rootView, id);
      if (escalationTitle == null) {
        break missingId;
      }

      id = R.id.escalationToolbarLayout;
      ConstraintLayout escalationToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (escalationToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddNotes;
      ConstraintLayout layoutAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNotes == null) {
        break missingId;
      }

      id = R.id.layoutPatientDetails;
      LinearLayout layoutPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outcomeMsgNotesTxt;
      EditText outcomeMsgNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (outcomeMsgNotesTxt == null) {
        break missingId;
      }

      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patientBirthday;
      TextView patientBirthday = ViewBindings.findChildViewById(rootView, id);
      if (patientBirthday == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientRiskLevel;
      // The lookup's result is cast to this class on assignment. A view of another class under
      // this id therefore fails with ClassCastException instead of reaching the missing-id report.
      RiskLevelWithAggregationView patientRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (patientRiskLevel == null) {
        break missingId;
      }

      id = R.id.patientRoom;
      TextView patientRoom = ViewBindings.findChildViewById(rootView, id);
      if (patientRoom == null) {
        break missingId;
      }

      id = R.id.patientWard;
      TextView patientWard = ViewBindings.findChildViewById(rootView, id);
      if (patientWard == null) {
        break missingId;
      }

      id = R.id.rgAddEscalationNo;
      RadioButton rgAddEscalationNo = ViewBindings.findChildViewById(rootView, id);
      if (rgAddEscalationNo == null) {
        break missingId;
      }

      id = R.id.rgAddEscalationTitle;
      TextView rgAddEscalationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgAddEscalationTitle == null) {
        break missingId;
      }

      id = R.id.rgAddEscalationYes;
      RadioButton rgAddEscalationYes = ViewBindings.findChildViewById(rootView, id);
      if (rgAddEscalationYes == null) {
        break missingId;
      }

      id = R.id.rgEscalationOutcome;
      RadioGroup rgEscalationOutcome = ViewBindings.findChildViewById(rootView, id);
      if (rgEscalationOutcome == null) {
        break missingId;
      }

      id = R.id.rvEscalationPath;
      RecyclerView rvEscalationPath = ViewBindings.findChildViewById(rootView, id);
      if (rvEscalationPath == null) {
        break missingId;
      }

      id = R.id.txtAddNotes;
      TextView txtAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNotes == null) {
        break missingId;
      }

      id = R.id.txtEscalationPath;
      TextView txtEscalationPath = ViewBindings.findChildViewById(rootView, id);
      if (txtEscalationPath == null) {
        break missingId;
      }

      id = R.id.txtPathwaysDesc;
      TextView txtPathwaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPathwaysDesc == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor. rootView is
      // cast again here, but escalationLayout already holds the same object.
      return new VitalsEscalationDialogBinding((ConstraintLayout) rootView, bottomView, btnCancel,
          btnSave, cardLayoutAddNotes, cardLayoutEscalationOutCome, escalationBackBtn,
          escalationLayout, escalationNotesTxt, escalationPatientLayout, escalationRiskLevelMessage,
          escalationRiskLevelTitle, escalationTitle, escalationToolbarLayout, layoutAddNotes,
          layoutPatientDetails, nestedScrollView, outcomeMsgNotesTxt, patientAvatar, patientBirthday,
          patientName, patientRiskLevel, patientRoom, patientWard, rgAddEscalationNo,
          rgAddEscalationTitle, rgAddEscalationYes, rgEscalationOutcome, rvEscalationPath,
          txtAddNotes, txtEscalationPath, txtPathwaysDesc, viewLine1);
    }
    // This is reached only through a break. getResourceName turns the integer id into the
    // resource's full name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
