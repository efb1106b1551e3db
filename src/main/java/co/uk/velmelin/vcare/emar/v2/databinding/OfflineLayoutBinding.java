/*
 * Binds the offline status layout, a ConstraintLayout root holding a close image and a status text
 * view, to typed fields. The root view also fills the offlineCounter field, so the binding exposes
 * the same object both as getRoot and as offlineCounter. inflate creates the layout detached and
 * optionally attaches it. bind throws, naming the first missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class OfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offlineCloseButton;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout offlineCounter;

  @NonNull
  public final TextView offlineModeStatus;

  private OfflineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView offlineCloseButton, @NonNull ConstraintLayout offlineCounter,
      @NonNull TextView offlineModeStatus) {
    this.rootView = rootView;
    this.offlineCloseButton = offlineCloseButton;
    this.offlineCounter = offlineCounter;
    this.offlineModeStatus = offlineModeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still yields layout params for it, while the returned root
    // stays the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.offlineCloseButton;
      ImageView offlineCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineCloseButton == null) {
        break missingId;
      }

      // The layout's root view is itself the offline counter.
      ConstraintLayout offlineCounter = (ConstraintLayout) rootView;

      // Looked up only after the close button, so a layout missing both views reports
      // offlineCloseButton.
      id = R.id.offlineModeStatus;
      TextView offlineModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeStatus == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the object already assigned to offlineCounter,
      // so the two fields are identical.
      return new OfflineLayoutBinding((ConstraintLayout) rootView, offlineCloseButton,
          offlineCounter, offlineModeStatus);
    }
    // Reached only from a failed lookup. A wrong root class never gets here, because the
    // offlineCounter cast throws ClassCastException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
