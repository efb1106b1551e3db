/*
 * Binds medicine_information_screen, whose only exposed child is a scroll view. Unlike the merged
 * title bars, it inflates a root of its own, and inflate attaches that root to a parent only when
 * asked.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MedicineInformationScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView dialogButtonsBottomBarrier;

  private MedicineInformationScreenBinding(@NonNull View rootView,
      @NonNull ScrollView dialogButtonsBottomBarrier) {
    this.rootView = rootView;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineInformationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.medicine_information_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere from this layout; getRoot() then returns that same
   * view.
   */
  @NonNull
  public static MedicineInformationScreenBinding bind(@NonNull View rootView) {
    ScrollView dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView,
        R.id.dialogButtonsBottomBarrier);

    return new MedicineInformationScreenBinding(rootView, dialogButtonsBottomBarrier);
  }
}
