/*
 * Binds the allergies and notes text views of a layout whose content is inflated directly into a
 * caller-supplied parent, so the parent itself becomes the binding's root. inflate adds the views
 * to the parent and hands that parent to bind, which resolves both ids and fails as soon as either
 * is absent.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class PatientAllergiesInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allergies;

  @NonNull
  public final TextView notes;

  private PatientAllergiesInfoViewLayoutBinding(@NonNull View rootView,
      @NonNull TextView allergies, @NonNull TextView notes) {
    this.rootView = rootView;
    this.allergies = allergies;
    this.notes = notes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAllergiesInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both where the views are added and the root passed to bind, so a null parent
    // is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.patient_allergies_info_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PatientAllergiesInfoViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found, and the exception names that resource.
    missingId: {
      id = R.id.allergies;
      TextView allergies = ViewBindings.findChildViewById(rootView, id);
      if (allergies == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      return new PatientAllergiesInfoViewLayoutBinding(rootView, allergies, notes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
