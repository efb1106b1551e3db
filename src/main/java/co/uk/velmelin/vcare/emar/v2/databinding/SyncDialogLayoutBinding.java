/*
 * Exposes the close image, sync button, error text, progress bar and title text of the
 * sync_dialog_layout layout, whose root is a ConstraintLayout. Callers either let inflate create a
 * new root and pass it to bind, or hand an existing root to bind directly. Both routes end in the
 * same lookup of five required children. Once built, the binding only holds references and does no
 * further work.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class SyncDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final TextView syncDialogError;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final TextView titleText;

  private SyncDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseBtn, @NonNull Button syncButton,
      @NonNull TextView syncDialogError, @NonNull ProgressBar syncProgressBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imgCloseBtn = imgCloseBtn;
    this.syncButton = syncButton;
    this.syncDialogError = syncDialogError;
    this.syncProgressBar = syncProgressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which a null
    // parent can never reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_dialog_layout, parent, false);
    // Attaching here rather than through inflate keeps the returned value equal to the inflated
    // layout. LayoutInflater returns the parent instead when attachToRoot is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing only the first one is named in
    // the exception, for example imgCloseBtn before syncButton.
    missingId: {
      id = R.id.imgCloseBtn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.syncDialogError;
      TextView syncDialogError = ViewBindings.findChildViewById(rootView, id);
      if (syncDialogError == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and getRoot's return type depends
      // on this.
      return new SyncDialogLayoutBinding((ConstraintLayout) rootView, imgCloseBtn, syncButton,
          syncDialogError, syncProgressBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
