/*
 * Gives typed access to the pain_vital_dialog layout: two SelectableButtonsView pickers, one
 * labelled for body part and one for pain level, with their labels, an override button, a
 * separator, a picker container, and two included scanning sub-layouts wrapped in their own
 * bindings. inflate creates the tree and passes its root to bind. bind looks up each child by id
 * in a fixed order and builds nested bindings from the found include roots. The first missing view
 * aborts construction and is named in the exception bind throws.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PainVitalDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableButtonsView bodyPartSelectableView;

  @NonNull
  public final TextView painBlackTitle;

  @NonNull
  public final SelectableButtonsView painLevelSelectableView;

  @NonNull
  public final Button painOverrideBtn;

  @NonNull
  public final TextView selectBodyPartLabel;

  @NonNull
  public final TextView selectPainLevelLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  /**
   * Nested binding built from the included view; the include's own views are reached through it.
   */
  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private PainVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableButtonsView bodyPartSelectableView, @NonNull TextView painBlackTitle,
      @NonNull SelectableButtonsView painLevelSelectableView, @NonNull Button painOverrideBtn,
      @NonNull TextView selectBodyPartLabel, @NonNull TextView selectPainLevelLabel,
      @NonNull View separator, @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.bodyPartSelectableView = bodyPartSelectableView;
    this.painBlackTitle = painBlackTitle;
    this.painLevelSelectableView = painLevelSelectableView;
    this.painOverrideBtn = painOverrideBtn;
    this.selectBodyPartLabel = selectBodyPartLabel;
    this.selectPainLevelLabel = selectPainLevelLabel;
    this.separator = separator;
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
  public static PainVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PainVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated root, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.pain_vital_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PainVitalDialogBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up id, so after a break it names the missing view.
    int id;
    // Any null lookup breaks here and skips construction; only the first missing view in the order
    // below is reported, e.g. painBlackTitle before separator.
    missingId: {
      id = R.id.bodyPartSelectableView;
      // The return type is inferred from this variable, so a view with this id of another class
      // throws ClassCastException here instead of breaking.
      SelectableButtonsView bodyPartSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartSelectableView == null) {
        break missingId;
      }

      id = R.id.painBlackTitle;
      TextView painBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (painBlackTitle == null) {
        break missingId;
      }

      id = R.id.painLevelSelectableView;
      SelectableButtonsView painLevelSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (painLevelSelectableView == null) {
        break missingId;
      }

      id = R.id.painOverrideBtn;
      Button painOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (painOverrideBtn == null) {
        break missingId;
      }

      id = R.id.selectBodyPartLabel;
      TextView selectBodyPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectBodyPartLabel == null) {
        break missingId;
      }

      id = R.id.selectPainLevelLabel;
      TextView selectPainLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectPainLevelLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vitalsDialogPickerLayout;
      ConstraintLayout vitalsDialogPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogPickerLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDialogScanningBottomLayout;
      // Looked up as a plain View first, so a missing include is reported under its own id.
      View vitalsDialogScanningBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningBottomLayout == null) {
        break missingId;
      }
      // Runs only after the include is found; anything the nested bind throws passes out of this
      // method uncaught.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PainVitalDialogBinding((ConstraintLayout) rootView, bodyPartSelectableView,
          painBlackTitle, painLevelSelectableView, painOverrideBtn, selectBodyPartLabel,
          selectPainLevelLabel, separator, vitalsDialogPickerLayout,
          binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
