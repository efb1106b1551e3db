/*
 * Wraps the scanning-bottom layout, whose root is a ConstraintLayout holding one required cancel
 * Button. Both inflate overloads inflate the layout, optionally attach it, and pass its root to
 * bind. bind looks the button up by id, then either returns a binding holding the root and the
 * button or throws an exception that names the missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsDialogScanningBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vitalsDialogScanningCancelBtn;

  private VitalsDialogScanningBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button vitalsDialogScanningCancelBtn) {
    this.rootView = rootView;
    this.vitalsDialogScanningCancelBtn = vitalsDialogScanningCancelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDialogScanningBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsDialogScanningBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. The parent only
    // supplies layout params, and addView below does the attaching, so bind gets the layout's own
    // root rather than the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.vitals_dialog_scanning_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsDialogScanningBottomLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.vitalsDialogScanningCancelBtn;
      Button vitalsDialogScanningCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningCancelBtn == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a missing button is reported before a
      // root of the wrong type fails with ClassCastException.
      return new VitalsDialogScanningBottomLayoutBinding((ConstraintLayout) rootView,
          vitalsDialogScanningCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
