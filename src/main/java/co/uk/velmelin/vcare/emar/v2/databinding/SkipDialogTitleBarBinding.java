/*
 * Binds the three views of the skip dialog's title bar: a close ImageButton, a title TextView and
 * a background held as a plain View. inflate attaches the layout to a required parent and binds
 * that parent. bind looks the views up in field order and throws a NullPointerException naming the
 * first missing id.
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

public final class SkipDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as base View, so any view class with this id will bind, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View dialogTitleBackground;

  private SkipDialogTitleBarBinding(@NonNull View rootView, @NonNull ImageButton dialogCloseButton,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleBackground) {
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
  public static SkipDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull on parent is only an annotation, so this explicit check is what stops a null
    // parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.skip_dialog_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipDialogTitleBarBinding bind(@NonNull View rootView) {
    int id = R.id.dialogCloseButton;
    ImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, R.id.dialogCloseButton);
    if (dialogCloseButton != null) {
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle != null) {
        id = R.id.dialogTitleBackground;
        // This is the last lookup. If the first two succeed and this one fails, id holds
        // R.id.dialogTitleBackground and that name appears in the exception.
        View dialogTitleBackground = ViewBindings.findChildViewById(rootView, R.id.dialogTitleBackground);
        if (dialogTitleBackground != null) {
          return new SkipDialogTitleBarBinding(rootView, dialogCloseButton, dialogTitle, dialogTitleBackground);
        }
      }
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
