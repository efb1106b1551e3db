/*
 * Gives typed access to the oxygen_saturation_vital_dialog layout: a title pair, an override
 * button, a VitalsSliderView, a picker container, and three included sub-layouts that each get
 * their own binding object. inflate creates the view tree and passes the root to bind. bind finds
 * each child by id; for an included sub-layout it first finds the include's root view, then builds
 * the nested binding from it. Any missing view stops construction and makes bind throw with that
 * view's resource name.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsSliderView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class OxygenSaturationVitalDialogBinding implements ViewBinding {
  /**
   * Root of the dialog tree, returned by getRoot; bind casts to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oxygenSaturationBlackTitle;

  @NonNull
  public final Button oxygenSaturationOverrideBtn;

  @NonNull
  public final TextView oxygenSaturationTitle;

  @NonNull
  public final VitalsSliderView vitalSliderView;

  /**
   * Nested binding built from the included view with that id; the include's inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  /**
   * Held as a plain ConstraintLayout rather than a nested binding.
   */
  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private OxygenSaturationVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oxygenSaturationBlackTitle, @NonNull Button oxygenSaturationOverrideBtn,
      @NonNull TextView oxygenSaturationTitle, @NonNull VitalsSliderView vitalSliderView,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.oxygenSaturationBlackTitle = oxygenSaturationBlackTitle;
    this.oxygenSaturationOverrideBtn = oxygenSaturationOverrideBtn;
    this.oxygenSaturationTitle = oxygenSaturationTitle;
    this.vitalSliderView = vitalSliderView;
    this.vitalsDialogBottomLayout = vitalsDialogBottomLayout;
    this.vitalsDialogPickerLayout = vitalsDialogPickerLayout;
    this.vitalsDialogScanningBottomLayout = vitalsDialogScanningBottomLayout;
    this.vitalsDialogScanningLayout = vitalsDialogScanningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OxygenSaturationVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OxygenSaturationVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the inflated root, not the parent, is what bind receives;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.oxygen_saturation_vital_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OxygenSaturationVitalDialogBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up id, so after a break it names the view that was missing.
    int id;
    // Every null lookup breaks here and skips construction; lookups run in the order below, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.oxygenSaturationBlackTitle;
      TextView oxygenSaturationBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (oxygenSaturationBlackTitle == null) {
        break missingId;
      }

      id = R.id.oxygenSaturationOverrideBtn;
      Button oxygenSaturationOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (oxygenSaturationOverrideBtn == null) {
        break missingId;
      }

      id = R.id.oxygenSaturationTitle;
      TextView oxygenSaturationTitle = ViewBindings.findChildViewById(rootView, id);
      if (oxygenSaturationTitle == null) {
        break missingId;
      }

      id = R.id.vitalSliderView;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not a VitalsSliderView throws ClassCastException here rather than breaking.
      VitalsSliderView vitalSliderView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSliderView == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      // The include is looked up as a plain View first, so a missing include is reported under its
      // own id.
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // Runs only once the include is found; anything the nested bind throws propagates out of
      // this method unchanged, since nothing here catches it.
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

      // Constructed only after all eight lookups and the three nested binds have succeeded.
      return new OxygenSaturationVitalDialogBinding((ConstraintLayout) rootView,
          oxygenSaturationBlackTitle, oxygenSaturationOverrideBtn, oxygenSaturationTitle,
          vitalSliderView, binding_vitalsDialogBottomLayout, vitalsDialogPickerLayout,
          binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
