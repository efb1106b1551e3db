/*
 * Binds the notification screen layout, whose root is a ScrollView, to a button, an image view and
 * a text view. inflate creates the view detached and adds it to parent only on request. bind looks
 * up the three children in order and throws, naming the first missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class NotificationScreenBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so the layout must keep a ScrollView at its top; any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseApp;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView notificationDesc;

  private NotificationScreenBinding(@NonNull ScrollView rootView, @NonNull Button btnCloseApp,
      @NonNull ImageView loginLogo, @NonNull TextView notificationDesc) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.loginLogo = loginLogo;
    this.notificationDesc = notificationDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the ScrollView itself. With true, the
    // inflater would return parent instead, and bind could not cast it.
    View root = inflater.inflate(R.layout.notification_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCloseApp;
      // findChildViewById searches the whole subtree below the ScrollView, so these views may be
      // nested inside its content child.
      Button btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the button, logo and text are all
      // required.
      return new NotificationScreenBinding((ScrollView) rootView, btnCloseApp, loginLogo,
          notificationDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
