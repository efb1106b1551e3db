/*
 * Binds a consultation history list item layout. inflate builds the tree from
 * R.layout.consultation_history_item_layout, and bind finds the date, duration and time text views
 * plus an included patient info layout by id. The included layout is wrapped in
 * ConsultationPatientInfoLayoutBinding, so its views are read through cpiLayout. A missing view
 * makes bind throw a NullPointerException naming the id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ConsultationHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultationDate;

  @NonNull
  public final TextView consultationDuration;

  @NonNull
  public final TextView consultationTime;

  /**
   * This is a nested binding whose bind runs inside this class's bind.
   */
  @NonNull
  public final ConsultationPatientInfoLayoutBinding cpiLayout;

  private ConsultationHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultationDate, @NonNull TextView consultationDuration,
      @NonNull TextView consultationTime,
      @NonNull ConsultationPatientInfoLayoutBinding cpiLayout) {
    this.rootView = rootView;
    this.consultationDate = consultationDate;
    this.consultationDuration = consultationDuration;
    this.consultationTime = consultationTime;
    this.cpiLayout = cpiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.consultation_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The order is date, duration, time, then cpiLayout, and the first null breaks out with id at
    // that view. So for a missing duration the error names consultationDuration and nothing after
    // it is searched.
    missingId: {
      id = R.id.consultationDate;
      TextView consultationDate = ViewBindings.findChildViewById(rootView, id);
      if (consultationDate == null) {
        break missingId;
      }

      id = R.id.consultationDuration;
      TextView consultationDuration = ViewBindings.findChildViewById(rootView, id);
      if (consultationDuration == null) {
        break missingId;
      }

      id = R.id.consultationTime;
      TextView consultationTime = ViewBindings.findChildViewById(rootView, id);
      if (consultationTime == null) {
        break missingId;
      }

      id = R.id.cpiLayout;
      View cpiLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpiLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for children of the patient info
      // layout.
      ConsultationPatientInfoLayoutBinding binding_cpiLayout = ConsultationPatientInfoLayoutBinding.bind(cpiLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConsultationHistoryItemLayoutBinding((ConstraintLayout) rootView, consultationDate,
          consultationDuration, consultationTime, binding_cpiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
