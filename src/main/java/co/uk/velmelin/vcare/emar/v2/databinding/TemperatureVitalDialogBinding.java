/*
 * Binds the temperature_vital_dialog layout. inflate creates the view tree, and bind collects its
 * required children into public fields: a slider view, an override button, text views, a picker
 * container, and three included sub-layouts that are each wrapped in their own binding. Each ID is
 * looked up in a fixed order, and the first one absent stops binding with a NullPointerException
 * that names it. The root must be a ConstraintLayout, and the binding only holds references to
 * views in the hierarchy they were inflated into.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsSliderView;

public final class TemperatureVitalDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView temperatureBlackTitle;

  public final Button temperatureOverrideBtn;

  /**
   * findChildViewById has a generic return type, so assigning its result in bind is an unchecked
   * cast. A view of a different class under this ID passes the null test but fails with a
   * ClassCastException.
   */
  public final VitalsSliderView temperatureSlider;

  public final TextView temperatureTitle;

  /**
   * A nested binding for an included sub-layout, not a raw view; its own fields hold that layout's
   * children.
   */
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  public final ConstraintLayout vitalsDialogPickerLayout;

  /**
   * Also a nested binding, built from the view found under vitalsDialogScanningBottomLayout.
   */
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  /**
   * Also a nested binding, built only after the scanning bottom layout has been bound.
   */
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private TemperatureVitalDialogBinding(ConstraintLayout rootView, TextView temperatureBlackTitle,
      Button temperatureOverrideBtn, VitalsSliderView temperatureSlider, TextView temperatureTitle,
      VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      ConstraintLayout vitalsDialogPickerLayout,
      VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.temperatureBlackTitle = temperatureBlackTitle;
    this.temperatureOverrideBtn = temperatureOverrideBtn;
    this.temperatureSlider = temperatureSlider;
    this.temperatureTitle = temperatureTitle;
    this.vitalsDialogBottomLayout = vitalsDialogBottomLayout;
    this.vitalsDialogPickerLayout = vitalsDialogPickerLayout;
    this.vitalsDialogScanningBottomLayout = vitalsDialogScanningBottomLayout;
    this.vitalsDialogScanningLayout = vitalsDialogScanningLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TemperatureVitalDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build the root's
    // layout params against.
    return inflate(inflater, null, false);
  }

  public static TemperatureVitalDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.temperature_vital_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemperatureVitalDialogBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.temperatureBlackTitle;
      TextView temperatureBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureBlackTitle == null) {
        break missingId;
      }

      id = R.id.temperatureOverrideBtn;
      Button temperatureOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (temperatureOverrideBtn == null) {
        break missingId;
      }

      id = R.id.temperatureSlider;
      VitalsSliderView temperatureSlider = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSlider == null) {
        break missingId;
      }

      id = R.id.temperatureTitle;
      TextView temperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before later IDs are checked. Whatever
      // it does with that layout's children happens before vitalsDialogPickerLayout is looked up.
      VitalsDialogBottomLayoutBinding binding_vitalsDialogBottomLayout = VitalsDialogBottomLayoutBinding.bind(vitalsDialogBottomLayout);

      id = R.id.vitalsDialogPickerLayout;
      ConstraintLayout vitalsDialogPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogPickerLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDialogScanningBottomLayout;
      View vitalsDialogScanningBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningBottomLayout == null) {
        break missingId;
      }
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout, with all children present, fails at this point with a
      // ClassCastException.
      return new TemperatureVitalDialogBinding((ConstraintLayout) rootView, temperatureBlackTitle,
          temperatureOverrideBtn, temperatureSlider, temperatureTitle,
          binding_vitalsDialogBottomLayout, vitalsDialogPickerLayout,
          binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // If temperatureTitle and vitalsDialogPickerLayout are both absent, id last held
    // temperatureTitle's ID, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
