/*
 * Binds the vitals slider layout, whose views are inflated straight into a caller-supplied parent
 * rather than into a standalone root. inflate adds the layout's children to the parent and then
 * binds that parent. bind looks up the min and max labels, the value label, the value edit text
 * and the slider in a fixed order. It throws on the first one it cannot find.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.material.slider.Slider;

public final class VitalsSliderLayoutBinding implements ViewBinding {
  /**
   * This is the container the views were inflated into, not a view created by this layout, so
   * getRoot returns the caller's own parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final EditText sliderValueEditText;

  @NonNull
  public final TextView sliderValueLabel;

  @NonNull
  public final Slider vitalsDialogSlider;

  private VitalsSliderLayoutBinding(@NonNull View rootView, @NonNull TextView maxValue,
      @NonNull TextView minValue, @NonNull EditText sliderValueEditText,
      @NonNull TextView sliderValueLabel, @NonNull Slider vitalsDialogSlider) {
    this.rootView = rootView;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.sliderValueEditText = sliderValueEditText;
    this.sliderValueLabel = sliderValueLabel;
    this.vitalsDialogSlider = vitalsDialogSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is checked explicitly because inflation attaches into it and bind then searches it.
   * A null parent would leave nowhere to put the views. The inflater's return value is ignored,
   * and the parent itself is bound.
   */
  @NonNull
  public static VitalsSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vitals_slider_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VitalsSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // As in the other bindings, id is set before each lookup so a break reports the first missing
    // view; maxValue is checked first, vitalsDialogSlider last.
    missingId: {
      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.sliderValueEditText;
      EditText sliderValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (sliderValueEditText == null) {
        break missingId;
      }

      id = R.id.sliderValueLabel;
      TextView sliderValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderValueLabel == null) {
        break missingId;
      }

      id = R.id.vitalsDialogSlider;
      Slider vitalsDialogSlider = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogSlider == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type can host these views.
      return new VitalsSliderLayoutBinding(rootView, maxValue, minValue, sliderValueEditText,
          sliderValueLabel, vitalsDialogSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
