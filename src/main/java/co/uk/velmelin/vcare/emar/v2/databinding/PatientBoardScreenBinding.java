/*
 * Holds typed references to the views of the patient board screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then pass the root to bind. bind looks up each required child by id in a
 * fixed order and wraps the included patient info section in its own binding. It throws as soon as
 * one id cannot be found, so in a returned binding every looked-up view is non-null. The binding
 * only stores references and shares no other state.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class PatientBoardScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and getRoot returns this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectionStatusLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView consultationHistoryRecycler;

  @NonNull
  public final ProgressBar consultationProgressBar;

  @NonNull
  public final ConstraintLayout consultationProgressLayout;

  @NonNull
  public final TextView consultationProgressText;

  @NonNull
  public final ImageView consultationWaitingStatusImg;

  @NonNull
  public final TextView consultationWaitingStatusText;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included section's
   * children through it.
   */
  @NonNull
  public final ConsultationPatientInfoLayoutBinding cpinfoLayout;

  @NonNull
  public final ConstraintLayout currentConsultationLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Button joinConsultationBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private PatientBoardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectionStatusLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView consultationHistoryRecycler,
      @NonNull ProgressBar consultationProgressBar,
      @NonNull ConstraintLayout consultationProgressLayout,
      @NonNull TextView consultationProgressText,
      @NonNull ImageView consultationWaitingStatusImg,
      @NonNull TextView consultationWaitingStatusText,
      @NonNull ConsultationPatientInfoLayoutBinding cpinfoLayout,
      @NonNull ConstraintLayout currentConsultationLayout, @NonNull View divider,
      @NonNull Button joinConsultationBtn, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.connectionStatusLayout = connectionStatusLayout;
    this.constraintLayout = constraintLayout;
    this.consultationHistoryRecycler = consultationHistoryRecycler;
    this.consultationProgressBar = consultationProgressBar;
    this.consultationProgressLayout = consultationProgressLayout;
    this.consultationProgressText = consultationProgressText;
    this.consultationWaitingStatusImg = consultationWaitingStatusImg;
    this.consultationWaitingStatusText = consultationWaitingStatusText;
    this.cpinfoLayout = cpinfoLayout;
    this.currentConsultationLayout = currentConsultationLayout;
    this.divider = divider;
    this.joinConsultationBtn = joinConsultationBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientBoardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated stand-alone and attached nowhere, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater use the parent for layout params,
    // and attachment is decided separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.patient_board_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientBoardScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it names the missing view. The
    // lookups run in the order below and stop at the first gap.
    int id;
    missingId: {
      id = R.id.connectionStatusLayout;
      LinearLayout connectionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.consultationHistoryRecycler;
      RecyclerView consultationHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consultationHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.consultationProgressBar;
      ProgressBar consultationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consultationProgressBar == null) {
        break missingId;
      }

      id = R.id.consultationProgressLayout;
      ConstraintLayout consultationProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationProgressLayout == null) {
        break missingId;
      }

      id = R.id.consultationProgressText;
      TextView consultationProgressText = ViewBindings.findChildViewById(rootView, id);
      if (consultationProgressText == null) {
        break missingId;
      }

      id = R.id.consultationWaitingStatusImg;
      ImageView consultationWaitingStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (consultationWaitingStatusImg == null) {
        break missingId;
      }

      id = R.id.consultationWaitingStatusText;
      TextView consultationWaitingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (consultationWaitingStatusText == null) {
        break missingId;
      }

      id = R.id.cpinfoLayout;
      // Looked up as a plain View and then passed to ConsultationPatientInfoLayoutBinding.bind,
      // which builds the nested binding from it.
      View cpinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpinfoLayout == null) {
        break missingId;
      }
      ConsultationPatientInfoLayoutBinding binding_cpinfoLayout = ConsultationPatientInfoLayoutBinding.bind(cpinfoLayout);

      id = R.id.currentConsultationLayout;
      ConstraintLayout currentConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentConsultationLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.joinConsultationBtn;
      Button joinConsultationBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinConsultationBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all lookups have succeeded.
      return new PatientBoardScreenBinding((ConstraintLayout) rootView, connectionStatusLayout,
          constraintLayout, consultationHistoryRecycler, consultationProgressBar,
          consultationProgressLayout, consultationProgressText, consultationWaitingStatusImg,
          consultationWaitingStatusText, binding_cpinfoLayout, currentConsultationLayout, divider,
          joinConsultationBtn, textView3, textView4);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/name
    // string, so a missing joinConsultationBtn yields a message ending in id/joinConsultationBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
