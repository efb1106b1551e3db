/*
 * Binds the consultation screen layout: a ConstraintLayout root with a leave button, mute and
 * stop-video image buttons, a label and a progress bar. inflate creates the view tree from the
 * layout resource and hands it to bind. bind resolves the five children in field order and returns
 * one holder of their references. A binding is built only when all five are found. Otherwise bind
 * throws NullPointerException carrying the resource name of the first absent id, and no lookups
 * after that one run.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ConsultationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button leaveConsultationButton;

  @NonNull
  public final ImageButton muteMicButton;

  @NonNull
  public final TextView primaryVideoLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton stopLocalVideoButton;

  private ConsultationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button leaveConsultationButton, @NonNull ImageButton muteMicButton,
      @NonNull TextView primaryVideoLabel, @NonNull ProgressBar progressBar,
      @NonNull ImageButton stopLocalVideoButton) {
    this.rootView = rootView;
    this.leaveConsultationButton = leaveConsultationButton;
    this.muteMicButton = muteMicButton;
    this.primaryVideoLabel = primaryVideoLabel;
    this.progressBar = progressBar;
    this.stopLocalVideoButton = stopLocalVideoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done separately with addView, so
    // that bind sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.consultation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. id is assigned
    // before each search, so it names whichever view was missing; for example, if only progressBar
    // is absent, id equals R.id.progressBar when the break runs.
    missingId: {
      id = R.id.leaveConsultationButton;
      Button leaveConsultationButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveConsultationButton == null) {
        break missingId;
      }

      id = R.id.muteMicButton;
      ImageButton muteMicButton = ViewBindings.findChildViewById(rootView, id);
      if (muteMicButton == null) {
        break missingId;
      }

      id = R.id.primaryVideoLabel;
      TextView primaryVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stopLocalVideoButton;
      ImageButton stopLocalVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (stopLocalVideoButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ConsultationScreenBinding((ConstraintLayout) rootView, leaveConsultationButton,
          muteMicButton, primaryVideoLabel, progressBar, stopLocalVideoButton);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
