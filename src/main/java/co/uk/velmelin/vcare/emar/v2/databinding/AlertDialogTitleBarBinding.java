/*
 * Binds a small title bar made of an ImageButton, a title TextView and a background view. Its
 * inflate adds the layout's views into a required parent and binds that parent, while bind looks
 * up the three ids in order and throws on the first absent one. AlertDialogScreenContentBinding
 * uses it by calling bind on its alertDialogTitleBar sub-view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class AlertDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogTitleBackground;

  private AlertDialogTitleBarBinding(@NonNull View rootView,
      @NonNull ImageButton dialogCloseButton, @NonNull TextView dialogTitle,
      @NonNull View dialogTitleBackground) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleBackground = dialogTitleBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the views must be
    // added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated views are attached to parent, and bind then searches parent rather than the
    // returned view.
    inflater.inflate(R.layout.alert_dialog_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertDialogTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.dialogCloseButton;
      ImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleBackground;
      View dialogTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBackground == null) {
        break missingId;
      }

      return new AlertDialogTitleBarBinding(rootView, dialogCloseButton, dialogTitle, dialogTitleBackground);
    }
    // Reached only through a break; for example, a missing dialogTitle produces a message ending
    // in id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
