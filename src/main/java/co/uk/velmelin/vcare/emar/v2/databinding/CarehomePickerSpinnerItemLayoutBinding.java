/*
 * Binds a spinner item layout whose root is itself a single TextView, so there are no child
 * lookups. bind checks for null, casts the root and stores the same view twice, as rootView and as
 * text1.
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

public final class CarehomePickerSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so changing text1 changes the root view.
   */
  @NonNull
  public final TextView text1;

  private CarehomePickerSpinnerItemLayoutBinding(@NonNull TextView rootView,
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
  public static CarehomePickerSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarehomePickerSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carehome_picker_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarehomePickerSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no id lookup runs here to fail first. A null root fails
    // with the message rootView instead of a missing-id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView raises ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new CarehomePickerSpinnerItemLayoutBinding((TextView) rootView, text1);
  }
}
