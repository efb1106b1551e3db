/*
 * Binds the consciousness vital dialog layout to typed fields. inflate builds the tree from
 * R.layout.consciousness_vital_dialog and gives its root to bind, which looks up two text views,
 * an override button, a SelectableButtonsView, a picker container and two included layouts by id.
 * The included layouts are wrapped in VitalsDialogScanningBottomLayoutBinding and
 * VitalsDialogScanningLayoutBinding, whose own bind methods run during this bind. Unlike the body
 * weight dialog binding, this one has no vitalsDialogBottomLayout field. A missing view aborts
 * binding with a NullPointerException naming its id.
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
 * Instances exist only through bind, and the fields are final references into one inflated view
 * tree.
 */
public final class ConsciousnessVitalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consciousnessBlackTitle;

  @NonNull
  public final Button consciousnessOverrideBtn;

  /**
   * This is typed as SelectableButtonsView, so a view of another type under this id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final SelectableButtonsView consciousnessSelectableButtons;

  @NonNull
  public final TextView consciousnessTitle;

  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  /**
   * These are nested bindings, not raw Views, and the included children are reached through them.
   */
  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private ConsciousnessVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consciousnessBlackTitle, @NonNull Button consciousnessOverrideBtn,
      @NonNull SelectableButtonsView consciousnessSelectableButtons,
      @NonNull TextView consciousnessTitle,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.consciousnessBlackTitle = consciousnessBlackTitle;
    this.consciousnessOverrideBtn = consciousnessOverrideBtn;
    this.consciousnessSelectableButtons = consciousnessSelectableButtons;
    this.consciousnessTitle = consciousnessTitle;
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
  public static ConsciousnessVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsciousnessVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attaching is deferred to the addView below. Passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.consciousness_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsciousnessVitalDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is updated before each search so that a break leaves it on the view that was not found.
    // With consciousnessTitle missing, the first three views are found, the break happens with id
    // set to R.id.consciousnessTitle, and the picker and included layouts are not looked up.
    missingId: {
      id = R.id.consciousnessBlackTitle;
      TextView consciousnessBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (consciousnessBlackTitle == null) {
        break missingId;
      }

      id = R.id.consciousnessOverrideBtn;
      Button consciousnessOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (consciousnessOverrideBtn == null) {
        break missingId;
      }

      id = R.id.consciousnessSelectableButtons;
      SelectableButtonsView consciousnessSelectableButtons = ViewBindings.findChildViewById(rootView, id);
      if (consciousnessSelectableButtons == null) {
        break missingId;
      }

      id = R.id.consciousnessTitle;
      TextView consciousnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (consciousnessTitle == null) {
        break missingId;
      }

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
      // Wrapping happens right after the lookup. The nested bind checks the included layout's own
      // children and may throw before the remaining id here is searched.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // This requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new ConsciousnessVitalDialogBinding((ConstraintLayout) rootView, consciousnessBlackTitle, consciousnessOverrideBtn, consciousnessSelectableButtons, consciousnessTitle, vitalsDialogPickerLayout, binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // This is only reached by a break, and getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
