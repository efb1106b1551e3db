/*
 * Holds typed references to a two-slider input layout. For each of two values there is a title,
 * min and max labels, a Material slider and an edit text, plus a shared label, a divider text and
 * a separator view. The layout is merged into the caller's parent, so inflate attaches its views
 * there and bind looks them up under that parent, which becomes the root. All thirteen children
 * are required, and bind either returns a binding with every one of them set or throws.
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

public final class DoubleVitalSliderLayoutBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate or bind, not a view made by this layout, so its type
   * is only known to be View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstMaxValue;

  @NonNull
  public final TextView firstMinValue;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final Slider firstVitalSlider;

  @NonNull
  public final TextView secondMaxValue;

  @NonNull
  public final TextView secondMinValue;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final Slider secondVitalSlider;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View separator4;

  @NonNull
  public final EditText sliderFirstValueEditText;

  @NonNull
  public final EditText sliderSecondValueEditText;

  @NonNull
  public final TextView sliderValuesDivider;

  @NonNull
  public final TextView slidersValueLabel;

  private DoubleVitalSliderLayoutBinding(@NonNull View rootView, @NonNull TextView firstMaxValue,
      @NonNull TextView firstMinValue, @NonNull TextView firstTitle, @NonNull Slider firstVitalSlider,
      @NonNull TextView secondMaxValue, @NonNull TextView secondMinValue,
      @NonNull TextView secondTitle, @NonNull Slider secondVitalSlider, @NonNull View separator4,
      @NonNull EditText sliderFirstValueEditText, @NonNull EditText sliderSecondValueEditText,
      @NonNull TextView sliderValuesDivider, @NonNull TextView slidersValueLabel) {
    this.rootView = rootView;
    this.firstMaxValue = firstMaxValue;
    this.firstMinValue = firstMinValue;
    this.firstTitle = firstTitle;
    this.firstVitalSlider = firstVitalSlider;
    this.secondMaxValue = secondMaxValue;
    this.secondMinValue = secondMinValue;
    this.secondTitle = secondTitle;
    this.secondVitalSlider = secondVitalSlider;
    this.separator4 = separator4;
    this.sliderFirstValueEditText = sliderFirstValueEditText;
    this.sliderSecondValueEditText = sliderSecondValueEditText;
    this.sliderValuesDivider = sliderValuesDivider;
    this.slidersValueLabel = slidersValueLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleVitalSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check turns a null parent into
    // an exception naming the argument before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call adds the layout's views to it, and bind then searches
    // parent for them.
    inflater.inflate(R.layout.double_vital_slider_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubleVitalSliderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order. If firstMaxValue is present but both firstTitle and
      // secondTitle are absent, the block stops at firstTitle, so only that name appears in the
      // exception and secondTitle is never looked up.
      TextView firstMaxValue = ViewBindings.findChildViewById(rootView, R.id.firstMaxValue);
      if (firstMaxValue == null) {
        id = R.id.firstMaxValue;
        break missingId;
      }
      TextView firstMinValue = ViewBindings.findChildViewById(rootView, R.id.firstMinValue);
      if (firstMinValue == null) {
        id = R.id.firstMinValue;
        break missingId;
      }
      TextView firstTitle = ViewBindings.findChildViewById(rootView, R.id.firstTitle);
      if (firstTitle == null) {
        id = R.id.firstTitle;
        break missingId;
      }
      // findChildViewById returns whatever type the variable expects, so a view with this id that
      // is not a Slider causes a ClassCastException here rather than taking the missing-view path.
      Slider firstVitalSlider = ViewBindings.findChildViewById(rootView, R.id.firstVitalSlider);
      if (firstVitalSlider == null) {
        id = R.id.firstVitalSlider;
        break missingId;
      }
      TextView secondMaxValue = ViewBindings.findChildViewById(rootView, R.id.secondMaxValue);
      if (secondMaxValue == null) {
        id = R.id.secondMaxValue;
        break missingId;
      }
      TextView secondMinValue = ViewBindings.findChildViewById(rootView, R.id.secondMinValue);
      if (secondMinValue == null) {
        id = R.id.secondMinValue;
        break missingId;
      }
      TextView secondTitle = ViewBindings.findChildViewById(rootView, R.id.secondTitle);
      if (secondTitle == null) {
        id = R.id.secondTitle;
        break missingId;
      }
      Slider secondVitalSlider = ViewBindings.findChildViewById(rootView, R.id.secondVitalSlider);
      if (secondVitalSlider == null) {
        id = R.id.secondVitalSlider;
        break missingId;
      }
      View separator4 = ViewBindings.findChildViewById(rootView, R.id.separator4);
      if (separator4 == null) {
        id = R.id.separator4;
        break missingId;
      }
      EditText sliderFirstValueEditText = ViewBindings.findChildViewById(rootView, R.id.sliderFirstValueEditText);
      if (sliderFirstValueEditText == null) {
        id = R.id.sliderFirstValueEditText;
        break missingId;
      }
      EditText sliderSecondValueEditText = ViewBindings.findChildViewById(rootView, R.id.sliderSecondValueEditText);
      if (sliderSecondValueEditText == null) {
        id = R.id.sliderSecondValueEditText;
        break missingId;
      }
      TextView sliderValuesDivider = ViewBindings.findChildViewById(rootView, R.id.sliderValuesDivider);
      if (sliderValuesDivider == null) {
        id = R.id.sliderValuesDivider;
        break missingId;
      }
      TextView slidersValueLabel = ViewBindings.findChildViewById(rootView, R.id.slidersValueLabel);
      if (slidersValueLabel == null) {
        id = R.id.slidersValueLabel;
        break missingId;
      }
      // Reached only when all thirteen lookups returned non-null, so every public field of the new
      // binding is set.
      return new DoubleVitalSliderLayoutBinding(rootView, firstMaxValue, firstMinValue, firstTitle,
          firstVitalSlider, secondMaxValue, secondMinValue, secondTitle, secondVitalSlider,
          separator4, sliderFirstValueEditText, sliderSecondValueEditText, sliderValuesDivider,
          slidersValueLabel);
    }
    // Runs only after a break, when id holds the first missing view's id, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
