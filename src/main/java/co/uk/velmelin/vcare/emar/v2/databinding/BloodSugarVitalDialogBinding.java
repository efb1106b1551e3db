/*
 * Holds typed references to the views of the blood_sugar_vital_dialog layout: a title and
 * subtitle, an override button, a VitalsSliderView, a picker ConstraintLayout and three nested
 * bindings for the bottom and scanning sub-layouts. The inflate overloads build the tree and pass
 * its root to bind, which can also be called on an existing tree. bind resolves eight ids in a
 * fixed order and constructs the binding only when all are present, so every public field of an
 * instance is non-null. The nested bindings share their types with the blood pressure dialog, so
 * both dialogs require the same bottom and scanning sub-layouts.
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

public final class BloodSugarVitalDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the supplied view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodSugarBlackTitle;

  @NonNull
  public final Button bloodSugarOverrideBtn;

  @NonNull
  public final VitalsSliderView bloodSugarSlider;

  @NonNull
  public final TextView bloodSugarSubTitle;

  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private BloodSugarVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodSugarBlackTitle, @NonNull Button bloodSugarOverrideBtn,
      @NonNull VitalsSliderView bloodSugarSlider, @NonNull TextView bloodSugarSubTitle,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.bloodSugarBlackTitle = bloodSugarBlackTitle;
    this.bloodSugarOverrideBtn = bloodSugarOverrideBtn;
    this.bloodSugarSlider = bloodSugarSlider;
    this.bloodSugarSubTitle = bloodSugarSubTitle;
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
  public static BloodSugarVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSugarVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater takes layout params from parent while attachment is
    // left to the flag below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blood_sugar_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarVitalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.bloodSugarBlackTitle;
      TextView bloodSugarBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarBlackTitle == null) {
        break missingId;
      }

      id = R.id.bloodSugarOverrideBtn;
      Button bloodSugarOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarOverrideBtn == null) {
        break missingId;
      }

      id = R.id.bloodSugarSlider;
      // A view of a class other than VitalsSliderView under this id raises ClassCastException at
      // this assignment instead of returning null.
      VitalsSliderView bloodSugarSlider = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarSlider == null) {
        break missingId;
      }

      id = R.id.bloodSugarSubTitle;
      TextView bloodSugarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarSubTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // Nested binding built from the found sub-view; a missing child inside it ends this bind
      // with the inner id in the message.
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
      // Bound in the same way; this binding cannot be created without both bottom layouts present.
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      // Last step before construction; the scanning layout's own bind must succeed first.
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BloodSugarVitalDialogBinding((ConstraintLayout) rootView, bloodSugarBlackTitle,
          bloodSugarOverrideBtn, bloodSugarSlider, bloodSugarSubTitle, binding_vitalsDialogBottomLayout,
          vitalsDialogPickerLayout, binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // Reached only through a break; for example, a missing bloodSugarSlider gives a message ending
    // in id/bloodSugarSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
