/*
 * Binds medicine_history_dialog_title_bar, which holds a close button, a title text view and a
 * background view. inflate merges the children into a parent the caller supplies and binds that
 * parent, so getRoot() is the parent. MedicineHistoryScreenContentBinding reaches this class
 * another way: it calls bind on an included view it has already found by id.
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

public final class MedicineHistoryDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View dialogTitleBackground;

  private MedicineHistoryDialogTitleBarBinding(@NonNull View rootView,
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

  /**
   * parent is required because the layout's children are added straight into it.
   */
  @NonNull
  public static MedicineHistoryDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails here, with a message naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root, so bind runs on parent and not on a new view.
    inflater.inflate(R.layout.medicine_history_dialog_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MedicineHistoryDialogTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id holds the last id tried, so a break names the first missing view, checked in the order
    // close button, title, background.
    missingId: {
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

      return new MedicineHistoryDialogTitleBarBinding(rootView, dialogCloseButton, dialogTitle,
          dialogTitleBackground);
    }
    // The resource name in the message tells which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
