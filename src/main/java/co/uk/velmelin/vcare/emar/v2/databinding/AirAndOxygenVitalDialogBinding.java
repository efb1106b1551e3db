/*
 * Binds the air_and_oxygen_vital_dialog layout under a ConstraintLayout root: five direct views,
 * one of them a custom SelectableButtonsView, plus two included sub-layouts that get their own
 * binding objects. bind finds each view by id in a fixed order; for the included layouts it first
 * finds the include's root view and then hands it to that layout binding's bind, so the outer
 * object holds nested bindings rather than raw views. A missing id at this level is reported by
 * name; errors from the nested bind calls pass through uncaught.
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
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.SelectableButtonsView;

public final class AirAndOxygenVitalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airAndOxygenBlackTitle;

  @NonNull
  public final Button airAndOxygenOverrideBtn;

  @NonNull
  public final SelectableButtonsView airAndOxygenSelectableButtons;

  @NonNull
  public final TextView airAndOxygenTitle;

  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  /**
   * A nested binding, not a View; its root and children are reached through its own members.
   */
  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  /**
   * Private; only bind creates instances, after every direct view and both nested bindings exist.
   */
  private AirAndOxygenVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airAndOxygenBlackTitle, @NonNull Button airAndOxygenOverrideBtn,
      @NonNull SelectableButtonsView airAndOxygenSelectableButtons,
      @NonNull TextView airAndOxygenTitle, @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.airAndOxygenBlackTitle = airAndOxygenBlackTitle;
    this.airAndOxygenOverrideBtn = airAndOxygenOverrideBtn;
    this.airAndOxygenSelectableButtons = airAndOxygenSelectableButtons;
    this.airAndOxygenTitle = airAndOxygenTitle;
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
  public static AirAndOxygenVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirAndOxygenVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the dialog layout's root, which bind casts to
    // ConstraintLayout; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.air_and_oxygen_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirAndOxygenVitalDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup so that breaking out leaves it on the view that was not
    // found.
    missingId: {
      id = R.id.airAndOxygenBlackTitle;
      TextView airAndOxygenBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (airAndOxygenBlackTitle == null) {
        break missingId;
      }

      id = R.id.airAndOxygenOverrideBtn;
      Button airAndOxygenOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (airAndOxygenOverrideBtn == null) {
        break missingId;
      }

      id = R.id.airAndOxygenSelectableButtons;
      // The lookup result is cast to the custom view type, so a plain view with this id throws
      // ClassCastException rather than breaking out.
      SelectableButtonsView airAndOxygenSelectableButtons = ViewBindings.findChildViewById(rootView, id);
      if (airAndOxygenSelectableButtons == null) {
        break missingId;
      }

      id = R.id.airAndOxygenTitle;
      TextView airAndOxygenTitle = ViewBindings.findChildViewById(rootView, id);
      if (airAndOxygenTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogPickerLayout;
      ConstraintLayout vitalsDialogPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogPickerLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDialogScanningBottomLayout;
      // Looked up as a plain View since it is only handed on to the nested binding.
      View vitalsDialogScanningBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so its failure stops binding before
      // vitalsDialogScanningLayout is checked.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      // Same two-step pattern: the include's root must exist at this level before its contents are
      // bound.
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      return new AirAndOxygenVitalDialogBinding((ConstraintLayout) rootView,
          airAndOxygenBlackTitle, airAndOxygenOverrideBtn, airAndOxygenSelectableButtons,
          airAndOxygenTitle, vitalsDialogPickerLayout, binding_vitalsDialogScanningBottomLayout,
          binding_vitalsDialogScanningLayout);
    }
    // Turns the id into a resource name, such as one ending in ":id/airAndOxygenOverrideBtn" if
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
