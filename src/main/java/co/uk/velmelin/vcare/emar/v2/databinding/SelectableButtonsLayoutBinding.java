/*
 * Binding for selectable_buttons_layout with no child views exposed: it only wraps a root view.
 * inflate attaches the layout to a required parent and returns a binding whose root is that
 * parent. bind does nothing beyond rejecting a null root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class SelectableButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SelectableButtonsLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because inflation attaches into it and the binding is built on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content is added to parent, and the inflater's return value is ignored.
    inflater.inflate(R.layout.selectable_buttons_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectableButtonsLayoutBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a null root is the only input bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectableButtonsLayoutBinding(rootView);
  }
}
