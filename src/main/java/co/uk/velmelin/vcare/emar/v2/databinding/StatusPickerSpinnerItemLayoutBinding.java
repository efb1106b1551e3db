/*
 * Binds status_picker_spinner_item_layout, whose whole layout is a single TextView, so rootView
 * and text1 refer to the same view. bind does no id lookup; it only checks for null and casts.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class StatusPickerSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * bind sets this to the same object as rootView, so changes made through either field affect the
   * one view.
   */
  @NonNull
  public final TextView text1;

  private StatusPickerSpinnerItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPickerSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPickerSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_picker_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPickerSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail with the parameter
    // name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so its id is irrelevant here. A root of any other class
    // fails with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new StatusPickerSpinnerItemLayoutBinding((TextView) rootView, text1);
  }
}
