/*
 * Binds the view_quantity_picker layout, a ConstraintLayout holding two image views and a text
 * view, and exposes the three as public fields. bind looks up add, quantityText and subtract in
 * that order and stops at the first one absent with a NullPointerException that names it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ViewQuantityPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView add;

  public final TextView quantityText;

  public final ImageView subtract;

  private ViewQuantityPickerBinding(ConstraintLayout rootView, ImageView add, TextView quantityText,
      ImageView subtract) {
    this.rootView = rootView;
    this.add = add;
    this.quantityText = quantityText;
    this.subtract = subtract;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewQuantityPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewQuantityPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the picker's own root, not the parent;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.view_quantity_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewQuantityPickerBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.subtract;
      ImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast fails with a ClassCastException
      // for any other root type.
      return new ViewQuantityPickerBinding((ConstraintLayout) rootView, add, quantityText, subtract);
    }
    // If only subtract is absent, id holds R.id.subtract and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
