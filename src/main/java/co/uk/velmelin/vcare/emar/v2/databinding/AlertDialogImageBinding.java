/*
 * Binds the alert_dialog_image layout, a FrameLayout root holding two ImageViews, closeButton and
 * patientAvatar. Both inflate overloads funnel into bind, which requires both ids and otherwise
 * reports the first absent one by resource name.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class AlertDialogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView patientAvatar;

  private AlertDialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView patientAvatar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.patientAvatar = patientAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the FrameLayout root because attachToRoot is false; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // closeButton is checked first, so if both views are missing only closeButton appears in the
    // message.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.patientAvatar;
      ImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise ClassCastException after both lookups
      // pass.
      return new AlertDialogImageBinding((FrameLayout) rootView, closeButton, patientAvatar);
    }
    // Converts the int id to its name, such as one ending in ":id/patientAvatar", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
