/*
 * Binds the vitals details screen layout to typed references, so callers reach each named child
 * view without looking it up by id. Callers get an instance from inflate, which inflates
 * R.layout.vitals_details_screen and hands the root to bind, or they call bind directly on a view
 * inflated elsewhere. bind looks up every required id in a fixed order, stops at the first one
 * that is absent and throws. Otherwise it passes all the found views to the private constructor,
 * which stores them in final public fields. The offline-mode section is wrapped in its own
 * OfflineLayoutBinding rather than exposed as a plain view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientAllergiesAndInfoView;
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton;
import co.uk.velmelin.vcare.emar.v2.vitals.RiskLevelWithAggregationView;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per bound view, all set once in the constructor and never reassigned,
 * so a binding stays tied to the view tree it was built from.
 */
public final class VitalsDetailsScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind obtains it by casting
   * the view it was given, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consultationLayout;

  @NonNull
  public final TextView covidLabel;

  @NonNull
  public final Button dismissConsultationBtn;

  @NonNull
  public final TextView escalationRiskLevel;

  @NonNull
  public final View escalationWarningDivider;

  /**
   * A ConstraintLayout positioning helper that draws nothing itself; it is still required by bind
   * like every other view here.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final ImageView incomingConsultationImage;

  @NonNull
  public final TextView isolatedLabel;

  @NonNull
  public final Button joinConsultationBtn;

  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final MotionLayout layoutMotion;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final View offlineCounterDivider;

  @NonNull
  public final Button openEscalationDialogBtn;

  @NonNull
  public final PatientAllergiesAndInfoView patientAllergiesAndInfoView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientBirthday;

  @NonNull
  public final ConstraintLayout patientDetailsLayout;

  @NonNull
  public final View patientLayoutDivider;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final RefreshButton patientRefreshButton;

  @NonNull
  public final RiskLevelWithAggregationView patientRiskLevel;

  @NonNull
  public final TextView patientRoom;

  @NonNull
  public final TextView patientWard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recordAllBtn;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final LinearLayout statusAndAllergiesLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textRiskLevel;

  @NonNull
  public final TextView textRiskLevelDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView txtLastSyncDate;

  @NonNull
  public final TextView txtTakenStatus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout vitalRiskLevelWarningLayout;

  @NonNull
  public final TextView vitalStatusOffline;

  @NonNull
  public final Button vitalsContextMenuBtn;

  @NonNull
  public final ImageButton vitalsDetailsExpandButton;

  /**
   * Holds a binding object rather than a View, so the offline section's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final OfflineLayoutBinding vitalsOfflineModeLayout;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which has
   * already found each argument in the tree before this runs.
   */
  private VitalsDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consultationLayout, @NonNull TextView covidLabel,
      @NonNull Button dismissConsultationBtn, @NonNull TextView escalationRiskLevel,
      @NonNull View escalationWarningDivider, @NonNull Guideline guideline1,
      @NonNull ImageView imageWarning, @NonNull ImageView incomingConsultationImage,
      @NonNull TextView isolatedLabel, @NonNull Button joinConsultationBtn,
      @NonNull LinearLayout labelsLayout, @NonNull MotionLayout layoutMotion,
      @NonNull LinearLayout layoutUserDetails, @NonNull View offlineCounterDivider,
      @NonNull Button openEscalationDialogBtn,
      @NonNull PatientAllergiesAndInfoView patientAllergiesAndInfoView,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientBirthday,
      @NonNull ConstraintLayout patientDetailsLayout, @NonNull View patientLayoutDivider,
      @NonNull TextView patientName, @NonNull RefreshButton patientRefreshButton,
      @NonNull RiskLevelWithAggregationView patientRiskLevel, @NonNull TextView patientRoom,
      @NonNull TextView patientWard, @NonNull ProgressBar progressBar,
      @NonNull Button recordAllBtn, @NonNull LinearLayout refreshLayout,
      @NonNull LinearLayout statusAndAllergiesLayout, @NonNull TextView statusText,
      @NonNull TabLayout tabLayout, @NonNull TextView textRiskLevel,
      @NonNull TextView textRiskLevelDesc, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView txtLastSyncDate,
      @NonNull TextView txtTakenStatus, @NonNull ViewPager viewPager,
      @NonNull ConstraintLayout vitalRiskLevelWarningLayout,
      @NonNull TextView vitalStatusOffline, @NonNull Button vitalsContextMenuBtn,
      @NonNull ImageButton vitalsDetailsExpandButton,
      @NonNull OfflineLayoutBinding vitalsOfflineModeLayout) {
    // Fields are assigned in parameter order, and bind passes arguments in that same order; many
    // parameters share a type (TextView, Button, LinearLayout), so swapping two in the call would
    // compile yet bind the wrong views.
    this.rootView = rootView;
    this.consultationLayout = consultationLayout;
    this.covidLabel = covidLabel;
    this.dismissConsultationBtn = dismissConsultationBtn;
    this.escalationRiskLevel = escalationRiskLevel;
    this.escalationWarningDivider = escalationWarningDivider;
    this.guideline1 = guideline1;
    this.imageWarning = imageWarning;
    this.incomingConsultationImage = incomingConsultationImage;
    this.isolatedLabel = isolatedLabel;
    this.joinConsultationBtn = joinConsultationBtn;
    this.labelsLayout = labelsLayout;
    this.layoutMotion = layoutMotion;
    this.layoutUserDetails = layoutUserDetails;
    this.offlineCounterDivider = offlineCounterDivider;
    this.openEscalationDialogBtn = openEscalationDialogBtn;
    this.patientAllergiesAndInfoView = patientAllergiesAndInfoView;
    this.patientAvatar = patientAvatar;
    this.patientBirthday = patientBirthday;
    this.patientDetailsLayout = patientDetailsLayout;
    this.patientLayoutDivider = patientLayoutDivider;
    this.patientName = patientName;
    this.patientRefreshButton = patientRefreshButton;
    this.patientRiskLevel = patientRiskLevel;
    this.patientRoom = patientRoom;
    this.patientWard = patientWard;
    this.progressBar = progressBar;
    this.recordAllBtn = recordAllBtn;
    this.refreshLayout = refreshLayout;
    this.statusAndAllergiesLayout = statusAndAllergiesLayout;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.textRiskLevel = textRiskLevel;
    this.textRiskLevelDesc = textRiskLevelDesc;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.txtLastSyncDate = txtLastSyncDate;
    this.txtTakenStatus = txtTakenStatus;
    this.viewPager = viewPager;
    this.vitalRiskLevelWarningLayout = vitalRiskLevelWarningLayout;
    this.vitalStatusOffline = vitalStatusOffline;
    this.vitalsContextMenuBtn = vitalsContextMenuBtn;
    this.vitalsDetailsExpandButton = vitalsDetailsExpandButton;
    this.vitalsOfflineModeLayout = vitalsOfflineModeLayout;
  }

  /**
   * Returns the layout root that bind received, typed as ConstraintLayout to match the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout attributes from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static VitalsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachment off, the three-argument overload never reaches its addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root, and bind needs the root; parent is still passed so the
    // root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.vitals_details_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it; a
    // null parent here raises NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent by this point, so if bind throws for a missing
    // view, the inflated tree stays attached.
    return bind(root);
  }

  /**
   * Accepts any root inflated from the vitals details screen layout; the lookups search rootView's
   * descendants, and the final cast requires rootView itself to be a ConstraintLayout, failing
   * with ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static VitalsDetailsScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    // id is set before each lookup and left unchanged on break, so it always names the view just
    // found missing; for example, if covidLabel is absent, the block exits at the second check
    // with id equal to R.id.covidLabel.
    missingId: {
      // Lookups run in this order; when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.consultationLayout;
      LinearLayout consultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationLayout == null) {
        break missingId;
      }

      id = R.id.covidLabel;
      TextView covidLabel = ViewBindings.findChildViewById(rootView, id);
      if (covidLabel == null) {
        break missingId;
      }

      id = R.id.dismissConsultationBtn;
      Button dismissConsultationBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissConsultationBtn == null) {
        break missingId;
      }

      id = R.id.escalationRiskLevel;
      TextView escalationRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (escalationRiskLevel == null) {
        break missingId;
      }

      id = R.id.escalationWarningDivider;
      View escalationWarningDivider = ViewBindings.findChildViewById(rootView, id);
      if (escalationWarningDivider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageWarning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.incomingConsultationImage;
      ImageView incomingConsultationImage = ViewBindings.findChildViewById(rootView, id);
      if (incomingConsultationImage == null) {
        break missingId;
      }

      id = R.id.isolatedLabel;
      TextView isolatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (isolatedLabel == null) {
        break missingId;
      }

      id = R.id.joinConsultationBtn;
      Button joinConsultationBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinConsultationBtn == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.layoutMotion;
      MotionLayout layoutMotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotion == null) {
        break missingId;
      }

      id = R.id.layoutUserDetails;
      LinearLayout layoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.offlineCounterDivider;
      View offlineCounterDivider = ViewBindings.findChildViewById(rootView, id);
      if (offlineCounterDivider == null) {
        break missingId;
      }

      id = R.id.openEscalationDialogBtn;
      Button openEscalationDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (openEscalationDialogBtn == null) {
        break missingId;
      }

      id = R.id.patientAllergiesAndInfoView;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class fails here with ClassCastException instead of being reported as missing.
      PatientAllergiesAndInfoView patientAllergiesAndInfoView = ViewBindings.findChildViewById(rootView, id);
      if (patientAllergiesAndInfoView == null) {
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

      id = R.id.patientDetailsLayout;
      ConstraintLayout patientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsLayout == null) {
        break missingId;
      }

      id = R.id.patientLayoutDivider;
      View patientLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (patientLayoutDivider == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientRefreshButton;
      RefreshButton patientRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (patientRefreshButton == null) {
        break missingId;
      }

      id = R.id.patientRiskLevel;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recordAllBtn;
      Button recordAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordAllBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusAndAllergiesLayout;
      LinearLayout statusAndAllergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAndAllergiesLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Found independently of viewPager; nothing in this binding links the tab strip to the
      // pager, so that wiring is left to the code that uses the binding.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textRiskLevel;
      TextView textRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (textRiskLevel == null) {
        break missingId;
      }

      id = R.id.textRiskLevelDesc;
      TextView textRiskLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRiskLevelDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.txtLastSyncDate;
      TextView txtLastSyncDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSyncDate == null) {
        break missingId;
      }

      id = R.id.txtTakenStatus;
      TextView txtTakenStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTakenStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vitalRiskLevelWarningLayout;
      ConstraintLayout vitalRiskLevelWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalRiskLevelWarningLayout == null) {
        break missingId;
      }

      id = R.id.vitalStatusOffline;
      TextView vitalStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (vitalStatusOffline == null) {
        break missingId;
      }

      id = R.id.vitalsContextMenuBtn;
      Button vitalsContextMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsContextMenuBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDetailsExpandButton;
      ImageButton vitalsDetailsExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDetailsExpandButton == null) {
        break missingId;
      }

      id = R.id.vitalsOfflineModeLayout;
      // Looked up as a plain View; its own children are resolved next by OfflineLayoutBinding.bind
      // rather than here.
      View vitalsOfflineModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsOfflineModeLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding; any exception that call raises
      // propagates out of this bind unchanged.
      OfflineLayoutBinding binding_vitalsOfflineModeLayout = OfflineLayoutBinding.bind(vitalsOfflineModeLayout);

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout, matching the type of rootView and getRoot.
      return new VitalsDetailsScreenBinding((ConstraintLayout) rootView, consultationLayout,
          covidLabel, dismissConsultationBtn, escalationRiskLevel, escalationWarningDivider,
          guideline1, imageWarning, incomingConsultationImage, isolatedLabel, joinConsultationBtn,
          labelsLayout, layoutMotion, layoutUserDetails, offlineCounterDivider,
          openEscalationDialogBtn, patientAllergiesAndInfoView, patientAvatar, patientBirthday,
          patientDetailsLayout, patientLayoutDivider, patientName, patientRefreshButton,
          patientRiskLevel, patientRoom, patientWard, progressBar, recordAllBtn, refreshLayout,
          statusAndAllergiesLayout, statusText, tabLayout, textRiskLevel, textRiskLevelDesc,
          toolbar, toolbarDivider, txtLastSyncDate, txtTakenStatus, viewPager,
          vitalRiskLevelWarningLayout, vitalStatusOffline, vitalsContextMenuBtn,
          vitalsDetailsExpandButton, binding_vitalsOfflineModeLayout);
    }
    // Converts the numeric id into its resource name, which Resources.getResourceName returns in
    // package:type/entry form, so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the same type as a null
    // dereference; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
