/*
 * Binds the camera scanner screen layout to typed fields. inflate builds the tree from
 * R.layout.camera_x_scanner_screen and passes its root to bind, which finds the facing toggle,
 * camera preview, progress bar, skip button, toolbar barrier and one included layout by id. The
 * included layout is wrapped in ScanningNotRequiredViewBinding, so its children are reached
 * through that object. If any of these is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class CameraXScannerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraFacingToggle;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding for an included layout rather than a raw View.
   */
  @NonNull
  public final ScanningNotRequiredViewBinding scanningNotRequiredViewLayout;

  @NonNull
  public final Button skipMedicine;

  /**
   * Barrier is a ConstraintLayout helper, but bind still requires it to be present under this id
   * like any other view.
   */
  @NonNull
  public final Barrier toolbarContentBarrier;

  private CameraXScannerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraFacingToggle, @NonNull PreviewView cameraPreview,
      @NonNull ProgressBar progressBar,
      @NonNull ScanningNotRequiredViewBinding scanningNotRequiredViewLayout,
      @NonNull Button skipMedicine, @NonNull Barrier toolbarContentBarrier) {
    this.rootView = rootView;
    this.cameraFacingToggle = cameraFacingToggle;
    this.cameraPreview = cameraPreview;
    this.progressBar = progressBar;
    this.scanningNotRequiredViewLayout = scanningNotRequiredViewLayout;
    this.skipMedicine = skipMedicine;
    this.toolbarContentBarrier = toolbarContentBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraXScannerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraXScannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Adding
    // it is left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_x_scanner_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraXScannerScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id left at that view, so the order here
    // decides which id is reported when several are missing. For example, if both progressBar and
    // skipMedicine are absent, only progressBar is named.
    missingId: {
      id = R.id.cameraFacingToggle;
      ImageButton cameraFacingToggle = ViewBindings.findChildViewById(rootView, id);
      if (cameraFacingToggle == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanningNotRequiredViewLayout;
      View scanningNotRequiredViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningNotRequiredViewLayout == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error for children of the included layout,
      // before skipMedicine and the barrier are searched.
      ScanningNotRequiredViewBinding binding_scanningNotRequiredViewLayout = ScanningNotRequiredViewBinding.bind(scanningNotRequiredViewLayout);

      id = R.id.skipMedicine;
      Button skipMedicine = ViewBindings.findChildViewById(rootView, id);
      if (skipMedicine == null) {
        break missingId;
      }

      id = R.id.toolbarContentBarrier;
      Barrier toolbarContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentBarrier == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CameraXScannerScreenBinding((ConstraintLayout) rootView, cameraFacingToggle,
          cameraPreview, progressBar, binding_scanningNotRequiredViewLayout, skipMedicine,
          toolbarContentBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
