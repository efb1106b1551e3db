/*
 * Holds typed references to the views of the blood_pressure_vital_dialog layout: title texts, an
 * override button, a DoubleVitalSliderView, a SelectableButtonsView, a separator, a picker
 * ConstraintLayout and three nested bindings for bottom and scanning sub-layouts. Callers either
 * inflate through one of the two overloads, which then call bind, or pass an existing tree to bind
 * directly. bind resolves ten ids in a fixed order and constructs the binding only when all are
 * present, so every public field of an instance is non-null. The three nested bindings are
 * resolved from their own sub-views, so a failure inside one of them reports that sub-layout's id.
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
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.DoubleVitalSliderView;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.SelectableButtonsView;

public final class BloodPressureVitalDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the supplied view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodPressureBlackTitle;

  @NonNull
  public final Button bloodPressureOverrideBtn;

  @NonNull
  public final DoubleVitalSliderView doubleVitalSliderView;

  @NonNull
  public final SelectableButtonsView patientPositionSelectableView;

  @NonNull
  public final TextView patientPositionTitle;

  @NonNull
  public final View separator3;

  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private BloodPressureVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodPressureBlackTitle, @NonNull Button bloodPressureOverrideBtn,
      @NonNull DoubleVitalSliderView doubleVitalSliderView,
      @NonNull SelectableButtonsView patientPositionSelectableView,
      @NonNull TextView patientPositionTitle, @NonNull View separator3,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.bloodPressureBlackTitle = bloodPressureBlackTitle;
    this.bloodPressureOverrideBtn = bloodPressureOverrideBtn;
    this.doubleVitalSliderView = doubleVitalSliderView;
    this.patientPositionSelectableView = patientPositionSelectableView;
    this.patientPositionTitle = patientPositionTitle;
    this.separator3 = separator3;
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
  public static BloodPressureVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can derive layout params from parent while the flag
    // below decides attachment; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blood_pressure_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureVitalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that when a view is absent the break leaves id naming
      // that view for the message after the block.
      id = R.id.bloodPressureBlackTitle;
      TextView bloodPressureBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureBlackTitle == null) {
        break missingId;
      }

      id = R.id.bloodPressureOverrideBtn;
      Button bloodPressureOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureOverrideBtn == null) {
        break missingId;
      }

      id = R.id.doubleVitalSliderView;
      // Because findChildViewById returns a generic type, a view of another class under this id
      // causes ClassCastException at this assignment.
      DoubleVitalSliderView doubleVitalSliderView = ViewBindings.findChildViewById(rootView, id);
      if (doubleVitalSliderView == null) {
        break missingId;
      }

      id = R.id.patientPositionSelectableView;
      SelectableButtonsView patientPositionSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (patientPositionSelectableView == null) {
        break missingId;
      }

      id = R.id.patientPositionTitle;
      TextView patientPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientPositionTitle == null) {
        break missingId;
      }

      id = R.id.separator3;
      // Only the presence of the separator is checked; any View subclass is accepted under this
      // id.
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // The bottom layout is bound from its found sub-view before the remaining lookups; a missing
      // child inside it stops this bind with that inner id.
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
      // The scanning bottom layout is bound the same way; both this and the earlier bottom layout
      // must be present for the dialog to bind.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      // Last lookup; the scanning layout's own bind must succeed before the constructor runs.
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new BloodPressureVitalDialogBinding((ConstraintLayout) rootView, bloodPressureBlackTitle, bloodPressureOverrideBtn, doubleVitalSliderView, patientPositionSelectableView, patientPositionTitle, separator3, binding_vitalsDialogBottomLayout, vitalsDialogPickerLayout, binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // Reached only through a break; for example, a missing patientPositionTitle gives a message
    // ending in id/patientPositionTitle, and only the first missing id in the order above is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
