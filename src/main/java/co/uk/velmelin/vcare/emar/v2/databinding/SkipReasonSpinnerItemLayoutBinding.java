/*
 * Wraps a layout whose root is itself a TextView, so the binding has one real view: getRoot and
 * text1 return the same object. Unlike the other bindings here, inflate takes an optional parent
 * and bind does no child lookups.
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

/**
 * Binding for the Skip Reason spinner item layout.
 */
public final class SkipReasonSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SkipReasonSpinnerItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipReasonSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipReasonSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually afterwards. parent still
    // supplies layout params, and when attachToParent is true it must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.skip_reason_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipReasonSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casts instead of searching by id, so a root that is not a TextView throws a
    // ClassCastException here.
    TextView text1 = (TextView) rootView;
    return new SkipReasonSpinnerItemLayoutBinding(text1, text1);
  }
}
