/*
 * Looks up the views of the mar_details_screen layout once and keeps them in typed final fields,
 * so screen code reads them directly instead of calling findViewById. Control enters through one
 * of the inflate methods, which inflate the layout and pass its root to bind, or through bind
 * alone when the layout was already inflated elsewhere. bind searches under the root for each id
 * in turn, stops at the first required view it cannot find and throws, and otherwise hands every
 * found view to the private constructor. The result holds only references to views of one inflated
 * tree and never reassigns them.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.NewPatientAllergiesAndInfoView;
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientAllergiesAndInfoView;
import co.uk.velmelin.vcare.emar.v2.mardetails.RoundGroupHeaderView;
import co.uk.velmelin.vcare.emar.v2.mardetails.ScheduleToggleButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MarDetailsScreenBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is the same object as
   * marDetailsRootView, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so callers must
   * test for null before touching it. The capitalised name matches the id in the layout.
   */
  @Nullable
  public final View AboveRoundGroupsBorder;

  @NonNull
  public final View aboveRoundGroupsHeader;

  /**
   * Required, unlike patientAllergiesAndInfo further down. The two fields have different view
   * types and separate ids, and this one must be present or bind throws.
   */
  @NonNull
  public final NewPatientAllergiesAndInfoView allergiesLayout;

  @NonNull
  public final Barrier barrierOfflineModeBottom;

  @Nullable
  public final Barrier barrierToolBarBottom;

  @Nullable
  public final Barrier barrierToolBarTopHeader;

  @Nullable
  public final Barrier barrierToolbarTop;

  @NonNull
  public final Barrier belowAllergiesLayout;

  @NonNull
  public final Barrier belowRoundGroups;

  @Nullable
  public final View belowRoundGroupsBorder;

  @Nullable
  public final Barrier belowScheduleToggle;

  @NonNull
  public final TextView dnarBadge;

  @NonNull
  public final TextView dolsBadge;

  @Nullable
  public final ConstraintLayout layoutOfflineMode;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final CircleImageView marDetailsAvatar;

  @NonNull
  public final ImageButton marDetailsBackButton;

  @NonNull
  public final DatePickerButton marDetailsDatePicker;

  @NonNull
  public final RefreshButton marDetailsRefreshButton;

  /**
   * The same object as rootView, kept as a public field because the root carries an id of its own;
   * bind takes it by cast rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout marDetailsRootView;

  @Nullable
  public final ScheduleToggleButton marDetailsScheduledToggle;

  @NonNull
  public final TextView marDetailsScrollHint;

  @NonNull
  public final ViewPager2 marDetailsViewPager;

  @NonNull
  public final TextView marStatusOffline;

  /**
   * Holds a nested binding, not a view. bind finds the included layout's root by id and wraps it
   * with OfflineLayoutBinding.bind, so its child views are reached through this object.
   */
  @NonNull
  public final OfflineLayoutBinding marStatusOfflineModeLayout;

  @Nullable
  public final PatientAllergiesAndInfoView patientAllergiesAndInfo;

  @NonNull
  public final TextView patientBirthday;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientRoom;

  @NonNull
  public final TextView patientWard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The seven round group headers are declared in alphabetical order, not First to Seventh. All
   * seven are required, so the layout must define every one of them.
   */
  @NonNull
  public final RoundGroupHeaderView roundGroupFifth;

  @NonNull
  public final RoundGroupHeaderView roundGroupFirst;

  @NonNull
  public final RoundGroupHeaderView roundGroupFourth;

  @NonNull
  public final RoundGroupHeaderView roundGroupSecond;

  @NonNull
  public final RoundGroupHeaderView roundGroupSeventh;

  @NonNull
  public final RoundGroupHeaderView roundGroupSixth;

  @NonNull
  public final RoundGroupHeaderView roundGroupThird;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @Nullable
  public final TextView toolbarCarerName;

  @Nullable
  public final ConstraintLayout toolbarEndContent;

  @Nullable
  public final View toolbarStart;

  @NonNull
  public final TextView txtLastSyncDate;

  private MarDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @Nullable View AboveRoundGroupsBorder, @NonNull View aboveRoundGroupsHeader,
      @NonNull NewPatientAllergiesAndInfoView allergiesLayout,
      @NonNull Barrier barrierOfflineModeBottom, @Nullable Barrier barrierToolBarBottom,
      @Nullable Barrier barrierToolBarTopHeader, @Nullable Barrier barrierToolbarTop,
      @NonNull Barrier belowAllergiesLayout, @NonNull Barrier belowRoundGroups,
      @Nullable View belowRoundGroupsBorder, @Nullable Barrier belowScheduleToggle,
      @NonNull TextView dnarBadge, @NonNull TextView dolsBadge,
      @Nullable ConstraintLayout layoutOfflineMode, @NonNull LinearLayout layoutUserDetails,
      @NonNull TextView loadingText, @NonNull CircleImageView marDetailsAvatar,
      @NonNull ImageButton marDetailsBackButton, @NonNull DatePickerButton marDetailsDatePicker,
      @NonNull RefreshButton marDetailsRefreshButton,
      @NonNull ConstraintLayout marDetailsRootView,
      @Nullable ScheduleToggleButton marDetailsScheduledToggle, @NonNull TextView marDetailsScrollHint,
      @NonNull ViewPager2 marDetailsViewPager, @NonNull TextView marStatusOffline,
      @NonNull OfflineLayoutBinding marStatusOfflineModeLayout,
      @Nullable PatientAllergiesAndInfoView patientAllergiesAndInfo,
      @NonNull TextView patientBirthday, @NonNull TextView patientName,
      @NonNull TextView patientRoom, @NonNull TextView patientWard,
      @NonNull ProgressBar progressBar, @NonNull RoundGroupHeaderView roundGroupFifth,
      @NonNull RoundGroupHeaderView roundGroupFirst, @NonNull RoundGroupHeaderView roundGroupFourth,
      @NonNull RoundGroupHeaderView roundGroupSecond,
      @NonNull RoundGroupHeaderView roundGroupSeventh,
      @NonNull RoundGroupHeaderView roundGroupSixth, @NonNull RoundGroupHeaderView roundGroupThird,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusText,
      @Nullable TextView toolbarCarerName, @Nullable ConstraintLayout toolbarEndContent,
      @Nullable View toolbarStart, @NonNull TextView txtLastSyncDate) {
    this.rootView = rootView;
    this.AboveRoundGroupsBorder = AboveRoundGroupsBorder;
    this.aboveRoundGroupsHeader = aboveRoundGroupsHeader;
    this.allergiesLayout = allergiesLayout;
    this.barrierOfflineModeBottom = barrierOfflineModeBottom;
    this.barrierToolBarBottom = barrierToolBarBottom;
    this.barrierToolBarTopHeader = barrierToolBarTopHeader;
    this.barrierToolbarTop = barrierToolbarTop;
    this.belowAllergiesLayout = belowAllergiesLayout;
    this.belowRoundGroups = belowRoundGroups;
    this.belowRoundGroupsBorder = belowRoundGroupsBorder;
    this.belowScheduleToggle = belowScheduleToggle;
    this.dnarBadge = dnarBadge;
    this.dolsBadge = dolsBadge;
    this.layoutOfflineMode = layoutOfflineMode;
    this.layoutUserDetails = layoutUserDetails;
    this.loadingText = loadingText;
    this.marDetailsAvatar = marDetailsAvatar;
    this.marDetailsBackButton = marDetailsBackButton;
    this.marDetailsDatePicker = marDetailsDatePicker;
    this.marDetailsRefreshButton = marDetailsRefreshButton;
    this.marDetailsRootView = marDetailsRootView;
    this.marDetailsScheduledToggle = marDetailsScheduledToggle;
    this.marDetailsScrollHint = marDetailsScrollHint;
    this.marDetailsViewPager = marDetailsViewPager;
    this.marStatusOffline = marStatusOffline;
    this.marStatusOfflineModeLayout = marStatusOfflineModeLayout;
    this.patientAllergiesAndInfo = patientAllergiesAndInfo;
    this.patientBirthday = patientBirthday;
    this.patientName = patientName;
    this.patientRoom = patientRoom;
    this.patientWard = patientWard;
    this.progressBar = progressBar;
    this.roundGroupFifth = roundGroupFifth;
    this.roundGroupFirst = roundGroupFirst;
    this.roundGroupFourth = roundGroupFourth;
    this.roundGroupSecond = roundGroupSecond;
    this.roundGroupSeventh = roundGroupSeventh;
    this.roundGroupSixth = roundGroupSixth;
    this.roundGroupThird = roundGroupThird;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.toolbarCarerName = toolbarCarerName;
    this.toolbarEndContent = toolbarEndContent;
    this.toolbarStart = toolbarStart;
    this.txtLastSyncDate = txtLastSyncDate;
  }

  /**
   * Implements ViewBinding.getRoot. The root belongs to the caller's view hierarchy once attached,
   * and this binding only holds a reference to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no parent
   * from which to build layout params for the root, so a caller that adds the root to a container
   * itself must handle that.
   */
  @NonNull
  public static MarDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params suited to that parent even when the
   * root is not attached. Because parent.addView is called directly, attachToParent set to true
   * needs a non-null parent.
   */
  @NonNull
  public static MarDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so that the root view itself is
    // returned rather than the parent. This method then attaches the root on its own when asked,
    // and bind always receives the layout's root.
    View root = inflater.inflate(R.layout.mar_details_screen, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root stays
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout whose subtree contains every required id.
   * A root of another type fails with a ClassCastException at the cast, not with the missing-view
   * message.
   */
  @NonNull
  public static MarDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views that only exist in some layout variants may be null.
    int id;
    // Each lookup sets id first and then searches, so a break leaves id holding the failing
    // lookup. The checks run in field order, so only the first missing view is reported. For
    // example, if both dnarBadge and txtLastSyncDate are absent, the message names dnarBadge,
    // because its check comes much earlier.
    missingId: {
      id = R.id.AboveRoundGroupsBorder;
      // There is no null check here. A layout without this view still binds, and the field ends up
      // null.
      View AboveRoundGroupsBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.aboveRoundGroupsHeader;
      View aboveRoundGroupsHeader = ViewBindings.findChildViewById(rootView, id);
      // A required view. Breaking out of the labelled block skips every later lookup and the
      // constructor call, and goes straight to building the error.
      if (aboveRoundGroupsHeader == null) {
        break missingId;
      }

      id = R.id.allergiesLayout;
      NewPatientAllergiesAndInfoView allergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergiesLayout == null) {
        break missingId;
      }

      id = R.id.barrierOfflineModeBottom;
      Barrier barrierOfflineModeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierOfflineModeBottom == null) {
        break missingId;
      }

      id = R.id.barrierToolBarBottom;
      Barrier barrierToolBarBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrierToolBarTopHeader;
      Barrier barrierToolBarTopHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrierToolbarTop;
      Barrier barrierToolbarTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.belowAllergiesLayout;
      Barrier belowAllergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowAllergiesLayout == null) {
        break missingId;
      }

      id = R.id.belowRoundGroups;
      Barrier belowRoundGroups = ViewBindings.findChildViewById(rootView, id);
      if (belowRoundGroups == null) {
        break missingId;
      }

      id = R.id.belowRoundGroupsBorder;
      View belowRoundGroupsBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.belowScheduleToggle;
      Barrier belowScheduleToggle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dnarBadge;
      TextView dnarBadge = ViewBindings.findChildViewById(rootView, id);
      if (dnarBadge == null) {
        break missingId;
      }

      id = R.id.dolsBadge;
      TextView dolsBadge = ViewBindings.findChildViewById(rootView, id);
      if (dolsBadge == null) {
        break missingId;
      }

      id = R.id.layoutOfflineMode;
      ConstraintLayout layoutOfflineMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutUserDetails;
      LinearLayout layoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.marDetailsAvatar;
      CircleImageView marDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.marDetailsBackButton;
      ImageButton marDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.marDetailsDatePicker;
      DatePickerButton marDetailsDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsDatePicker == null) {
        break missingId;
      }

      id = R.id.marDetailsRefreshButton;
      RefreshButton marDetailsRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsRefreshButton == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly. The cast comes after several
      // lookups, so a missing required view earlier in the order is reported before a wrong root
      // type.
      ConstraintLayout marDetailsRootView = (ConstraintLayout) rootView;

      id = R.id.marDetailsScheduledToggle;
      ScheduleToggleButton marDetailsScheduledToggle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.marDetailsScrollHint;
      TextView marDetailsScrollHint = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsScrollHint == null) {
        break missingId;
      }

      id = R.id.marDetailsViewPager;
      ViewPager2 marDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (marDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.marStatusOffline;
      TextView marStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (marStatusOffline == null) {
        break missingId;
      }

      id = R.id.marStatusOfflineModeLayout;
      // Found as a plain View because only its root is needed here. Its inner views are resolved
      // by the nested binding in the next step, not by this method.
      View marStatusOfflineModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marStatusOfflineModeLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. Any failure inside the nested bind propagates out of
      // this method before the outer binding is built.
      OfflineLayoutBinding binding_marStatusOfflineModeLayout = OfflineLayoutBinding.bind(marStatusOfflineModeLayout);

      id = R.id.patientAllergiesAndInfo;
      PatientAllergiesAndInfoView patientAllergiesAndInfo = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.roundGroupFifth;
      RoundGroupHeaderView roundGroupFifth = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupFifth == null) {
        break missingId;
      }

      id = R.id.roundGroupFirst;
      RoundGroupHeaderView roundGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupFirst == null) {
        break missingId;
      }

      id = R.id.roundGroupFourth;
      RoundGroupHeaderView roundGroupFourth = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupFourth == null) {
        break missingId;
      }

      id = R.id.roundGroupSecond;
      RoundGroupHeaderView roundGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupSecond == null) {
        break missingId;
      }

      id = R.id.roundGroupSeventh;
      RoundGroupHeaderView roundGroupSeventh = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupSeventh == null) {
        break missingId;
      }

      id = R.id.roundGroupSixth;
      RoundGroupHeaderView roundGroupSixth = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupSixth == null) {
        break missingId;
      }

      id = R.id.roundGroupThird;
      RoundGroupHeaderView roundGroupThird = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupThird == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbarCarerName;
      TextView toolbarCarerName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbarEndContent;
      ConstraintLayout toolbarEndContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbarStart;
      View toolbarStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txtLastSyncDate;
      TextView txtLastSyncDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSyncDate == null) {
        break missingId;
      }

      // The first constructor argument casts rootView again, and it is the same object as
      // marDetailsRootView. The argument order must follow the constructor's parameter list
      // exactly. Many parameters share a type (for example TextView or RoundGroupHeaderView), so a
      // swapped pair would still compile but put views into the wrong fields.
      return new MarDetailsScreenBinding((ConstraintLayout) rootView, AboveRoundGroupsBorder,
          aboveRoundGroupsHeader, allergiesLayout, barrierOfflineModeBottom, barrierToolBarBottom,
          barrierToolBarTopHeader, barrierToolbarTop, belowAllergiesLayout, belowRoundGroups,
          belowRoundGroupsBorder, belowScheduleToggle, dnarBadge, dolsBadge, layoutOfflineMode,
          layoutUserDetails, loadingText, marDetailsAvatar, marDetailsBackButton,
          marDetailsDatePicker, marDetailsRefreshButton, marDetailsRootView,
          marDetailsScheduledToggle, marDetailsScrollHint, marDetailsViewPager, marStatusOffline,
          binding_marStatusOfflineModeLayout, patientAllergiesAndInfo, patientBirthday, patientName,
          patientRoom, patientWard, progressBar, roundGroupFifth, roundGroupFirst, roundGroupFourth,
          roundGroupSecond, roundGroupSeventh, roundGroupSixth, roundGroupThird, statusLayout,
          statusText, toolbarCarerName, toolbarEndContent, toolbarStart, txtLastSyncDate);
    }
    // Reached only by a break, so id is the resource id of the first missing required view.
    // getResourceName turns it into the full "package:type/entry" form, so the message names the
    // id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException at bind time. This surfaces a
    // layout that lacks a required id as soon as the screen binds, instead of leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
