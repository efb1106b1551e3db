/*
 * Holds typed references to the views of one patient vitals row, all found by id under a
 * ConstraintLayout root. Callers either inflate the row layout, optionally adding it to a parent,
 * or pass an existing root to bind. bind looks up every view once, so callers then read the public
 * fields instead of searching the tree again. Some views are required: bind throws on the first
 * one it cannot find and names it. The @Nullable fields stay null when the layout in use has no
 * view with that id. The patientVitalLayout field and getRoot return the same root view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientAllergiesAndInfoView;
import co.uk.velmelin.vcare.emar.v2.vitals.RiskLevelWithAggregationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set only by the private constructor, so instances come only from
 * inflate or bind and never change the views they point to.
 */
public final class PatientVitalsListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind also stores the same object in patientVitalLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Barrier barrierHeader1;

  @Nullable
  public final View bottomDivider;

  @NonNull
  public final TextView covidLabel;

  @Nullable
  public final View divider;

  @NonNull
  public final Button escalationBtn;

  @NonNull
  public final ConstraintLayout escalationBtnLayout;

  @NonNull
  public final TextView isolatedLabel;

  @NonNull
  public final LinearLayout labelsLayout;

  @Nullable
  public final LinearLayout layout;

  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final LinearLayout linearLayout3;

  @Nullable
  public final LinearLayout linearLayout4;

  @NonNull
  public final PatientAllergiesAndInfoView patientAllergiesAndInfoView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientBirthday;

  @Nullable
  public final ConstraintLayout patientConstraintLayout;

  @Nullable
  public final ConstraintLayout patientDetailsLayout;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final RiskLevelWithAggregationView patientRiskLevel;

  @NonNull
  public final TextView patientRoom;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout patientVitalLayout;

  @Nullable
  public final ConstraintLayout patientVitalsLayout;

  @NonNull
  public final TextView patientWard;

  @NonNull
  public final View space;

  @NonNull
  public final LinearLayout statusAndAllergiesLayout;

  @NonNull
  public final TextView statusText;

  @Nullable
  public final View topDivider;

  @NonNull
  public final RecyclerView vitalsGridView;

  private PatientVitalsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier barrierHeader1, @Nullable View bottomDivider, @NonNull TextView covidLabel,
      @Nullable View divider, @NonNull Button escalationBtn,
      @NonNull ConstraintLayout escalationBtnLayout, @NonNull TextView isolatedLabel,
      @NonNull LinearLayout labelsLayout, @Nullable LinearLayout layout,
      @Nullable LinearLayout linearLayout2, @Nullable LinearLayout linearLayout3,
      @Nullable LinearLayout linearLayout4, @NonNull PatientAllergiesAndInfoView patientAllergiesAndInfoView,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientBirthday,
      @Nullable ConstraintLayout patientConstraintLayout,
      @Nullable ConstraintLayout patientDetailsLayout, @NonNull TextView patientName,
      @NonNull RiskLevelWithAggregationView patientRiskLevel, @NonNull TextView patientRoom,
      @NonNull ConstraintLayout patientVitalLayout,
      @Nullable ConstraintLayout patientVitalsLayout, @NonNull TextView patientWard,
      @NonNull View space, @NonNull LinearLayout statusAndAllergiesLayout,
      @NonNull TextView statusText, @Nullable View topDivider, @NonNull RecyclerView vitalsGridView) {
    this.rootView = rootView;
    this.barrierHeader1 = barrierHeader1;
    this.bottomDivider = bottomDivider;
    this.covidLabel = covidLabel;
    this.divider = divider;
    this.escalationBtn = escalationBtn;
    this.escalationBtnLayout = escalationBtnLayout;
    this.isolatedLabel = isolatedLabel;
    this.labelsLayout = labelsLayout;
    this.layout = layout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.patientAllergiesAndInfoView = patientAllergiesAndInfoView;
    this.patientAvatar = patientAvatar;
    this.patientBirthday = patientBirthday;
    this.patientConstraintLayout = patientConstraintLayout;
    this.patientDetailsLayout = patientDetailsLayout;
    this.patientName = patientName;
    this.patientRiskLevel = patientRiskLevel;
    this.patientRoom = patientRoom;
    this.patientVitalLayout = patientVitalLayout;
    this.patientVitalsLayout = patientVitalsLayout;
    this.patientWard = patientWard;
    this.space = space;
    this.statusAndAllergiesLayout = statusAndAllergiesLayout;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.vitalsGridView = vitalsGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The row gets no parent layout params and stays
   * detached, so the caller must add it to a container.
   */
  @NonNull
  public static PatientVitalsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientVitalsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.patient_vitals_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PatientVitalsListItemLayoutBinding bind(@NonNull View rootView) {
    // Views that may be absent from some layout variants are not checked for null.
    int id;
    // id is reassigned before each lookup. After a break, it still holds the id of the lookup that
    // failed. The block normally ends at the return at its bottom.
    missingId: {
      id = R.id.barrierHeader1;
      Barrier barrierHeader1 = ((Barrier) ViewBindings.findChildViewById(rootView, id));

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.covidLabel;
      TextView covidLabel = ((TextView) ViewBindings.findChildViewById(rootView, id));
      // covidLabel is the first required view. If a layout lacks it, bind breaks here and skips
      // all the later lookups, so when several views are missing only the first is reported.
      if (covidLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.escalationBtn;
      Button escalationBtn = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (escalationBtn == null) {
        break missingId;
      }

      id = R.id.escalationBtnLayout;
      ConstraintLayout escalationBtnLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (escalationBtnLayout == null) {
        break missingId;
      }

      id = R.id.isolatedLabel;
      TextView isolatedLabel = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (isolatedLabel == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      LinearLayout labelsLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.patientAllergiesAndInfoView;
      PatientAllergiesAndInfoView patientAllergiesAndInfoView = ((PatientAllergiesAndInfoView) ViewBindings.findChildViewById(rootView, id));
      // A custom view type. The cast needs the view with this id to be a
      // PatientAllergiesAndInfoView, or it throws ClassCastException rather than reporting a
      // missing id.
      if (patientAllergiesAndInfoView == null) {
        break missingId;
      }

      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ((CircleImageView) ViewBindings.findChildViewById(rootView, id));
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patientBirthday;
      TextView patientBirthday = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (patientBirthday == null) {
        break missingId;
      }

      id = R.id.patientConstraintLayout;
      ConstraintLayout patientConstraintLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.patientDetailsLayout;
      ConstraintLayout patientDetailsLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.patientName;
      TextView patientName = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientRiskLevel;
      RiskLevelWithAggregationView patientRiskLevel = ((RiskLevelWithAggregationView) ViewBindings.findChildViewById(rootView, id));
      if (patientRiskLevel == null) {
        break missingId;
      }

      id = R.id.patientRoom;
      TextView patientRoom = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (patientRoom == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      ConstraintLayout patientVitalLayout = (ConstraintLayout) rootView;

      id = R.id.patientVitalsLayout;
      ConstraintLayout patientVitalsLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));

      id = R.id.patientWard;
      TextView patientWard = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (patientWard == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusAndAllergiesLayout;
      LinearLayout statusAndAllergiesLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (statusAndAllergiesLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (statusText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);

      // vitalsGridView is the last required lookup. Reaching the return below means every required
      // view was found.
      id = R.id.vitalsGridView;
      RecyclerView vitalsGridView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (vitalsGridView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here as well, so rootView, getRoot() and
      // patientVitalLayout all refer to one view.
      return new PatientVitalsListItemLayoutBinding((ConstraintLayout) rootView, barrierHeader1,
          bottomDivider, covidLabel, divider, escalationBtn, escalationBtnLayout, isolatedLabel,
          labelsLayout, layout, linearLayout2, linearLayout3, linearLayout4,
          patientAllergiesAndInfoView, patientAvatar, patientBirthday, patientConstraintLayout,
          patientDetailsLayout, patientName, patientRiskLevel, patientRoom, patientVitalLayout,
          patientVitalsLayout, patientWard, space, statusAndAllergiesLayout, statusText, topDivider,
          vitalsGridView);
    }
    // Only reached through a break. getResourceName gives "package:type/entry", for example
    // "co.uk.velmelin.vcare.emar.v2:id/covidLabel" when covidLabel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it passes out of both inflate overloads to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
