/*
 * Binds the respiration-rate vital dialog: two titles, an override button, a slider, a picker
 * container and three included sub-layouts that are wrapped in bindings of their own. inflate
 * loads the layout and passes its root to bind. bind finds every required view under the root in a
 * fixed order and stops at the first absent one, throwing with that view's resource name. For each
 * include, bind first checks that the included root exists and then delegates to the nested
 * binding's bind, whose result is stored in place of a plain view. The finished binding only holds
 * final references.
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

/** A view binding for the {@code respiration_rate_vital_dialog} layout. */
public final class RespirationRateVitalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView respirationRateBlackTitle;

  @NonNull
  public final Button respirationRateOverrideBtn;

  @NonNull
  public final VitalsSliderView respirationRateSlider;

  @NonNull
  public final TextView respirationRateSubTitle;

  /**
   * Holds the included bottom layout's binding rather than a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  /**
   * A plain ConstraintLayout container rather than an include, so it is stored as a view with no
   * nested binding.
   */
  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private RespirationRateVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView respirationRateBlackTitle, @NonNull Button respirationRateOverrideBtn,
      @NonNull VitalsSliderView respirationRateSlider,
      @NonNull TextView respirationRateSubTitle,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.respirationRateBlackTitle = respirationRateBlackTitle;
    this.respirationRateOverrideBtn = respirationRateOverrideBtn;
    this.respirationRateSlider = respirationRateSlider;
    this.respirationRateSubTitle = respirationRateSubTitle;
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

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static RespirationRateVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static RespirationRateVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching is done by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.respiration_rate_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RespirationRateVitalDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw after the block names exactly the view
      // that was absent.
      id = R.id.respirationRateBlackTitle;
      TextView respirationRateBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (respirationRateBlackTitle == null) {
        break missingId;
      }

      id = R.id.respirationRateOverrideBtn;
      Button respirationRateOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (respirationRateOverrideBtn == null) {
        break missingId;
      }

      id = R.id.respirationRateSlider;
      VitalsSliderView respirationRateSlider = ViewBindings.findChildViewById(rootView, id);
      if (respirationRateSlider == null) {
        break missingId;
      }

      id = R.id.respirationRateSubTitle;
      TextView respirationRateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (respirationRateSubTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      // Fetched as a plain View because only the include's root is needed here; the nested
      // binding's bind takes it from there.
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found. Anything this call throws propagates out of
      // bind directly, without passing through the missingId message below.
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
      // Same two-step pattern: an existence check under this id, then the nested bind for the
      // scanning bottom include.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      // Last of the three nested binds; all of them must succeed before the binding is built.
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RespirationRateVitalDialogBinding((ConstraintLayout) rootView,
          respirationRateBlackTitle, respirationRateOverrideBtn, respirationRateSlider,
          respirationRateSubTitle, binding_vitalsDialogBottomLayout, vitalsDialogPickerLayout,
          binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // id still holds the lookup that broke out. For example, it is R.id.respirationRateSlider when
    // the slider is absent but the titles and button are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
