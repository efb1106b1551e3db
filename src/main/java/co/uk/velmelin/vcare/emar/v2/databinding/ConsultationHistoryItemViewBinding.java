/*
 * Binds a layout whose root is a ConsultationHistoryItemView and that exposes no child views, so
 * the binding only holds and returns that root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationHistoryItemView;

public final class ConsultationHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConsultationHistoryItemView rootView;

  private ConsultationHistoryItemViewBinding(@NonNull ConsultationHistoryItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConsultationHistoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params, and the view is attached only below when attachToParent is true.
    View root = inflater.inflate(R.layout.consultation_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationHistoryItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConsultationHistoryItemView, and any other type fails this cast
    // with ClassCastException.
    return new ConsultationHistoryItemViewBinding((ConsultationHistoryItemView) rootView);
  }
}
