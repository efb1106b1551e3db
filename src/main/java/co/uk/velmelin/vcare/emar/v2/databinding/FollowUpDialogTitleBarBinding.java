/*
 * Binds the follow_up_dialog_title_bar layout and exposes its close button, title text and
 * background view. Its views are inflated straight into a caller's parent, which then serves as
 * the binding root. inflate adds the layout's children to parent and calls bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one absent.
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

public final class FollowUpDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View followUpDialogTitleBackground;

  private FollowUpDialogTitleBarBinding(@NonNull View rootView,
      @NonNull ImageButton dialogCloseButton, @NonNull TextView dialogTitle,
      @NonNull View followUpDialogTitleBackground) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.followUpDialogTitleBackground = followUpDialogTitleBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated children and becomes the root, so there
    // is no parentless form here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the children to parent, so parent is what bind
    // searches.
    inflater.inflate(R.layout.follow_up_dialog_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowUpDialogTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the failure branch report exactly which of the three
      // views was missing.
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

      id = R.id.followUpDialogTitleBackground;
      View followUpDialogTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogTitleBackground == null) {
        break missingId;
      }

      return new FollowUpDialogTitleBarBinding(rootView, dialogCloseButton, dialogTitle,
          followUpDialogTitleBackground);
    }
    // The numeric ID is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
