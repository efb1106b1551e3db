/*
 * Binds a toolbar layout whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate requires the parent, inflates the layout into it and
 * then binds the parent itself, so getRoot returns that parent. bind finds two TextViews and two
 * ImageViews beneath it and throws, naming the id, on the first one not found.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsDialogToolbarBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it holds whatever view bind was called on, not a fixed
   * layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final ImageView vitalsDialogCloseBtn;

  @NonNull
  public final TextView vitalsDialogTitle;

  @NonNull
  public final ImageView vitalsDialogTypeImage;

  private VitalsDialogToolbarBinding(@NonNull View rootView, @NonNull TextView recordBtn,
      @NonNull ImageView vitalsDialogCloseBtn, @NonNull TextView vitalsDialogTitle,
      @NonNull ImageView vitalsDialogTypeImage) {
    this.rootView = rootView;
    this.recordBtn = recordBtn;
    this.vitalsDialogCloseBtn = vitalsDialogCloseBtn;
    this.vitalsDialogTitle = vitalsDialogTitle;
    this.vitalsDialogTypeImage = vitalsDialogTypeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload, because without a container the layout's views would have
    // no root to bind. A null parent is therefore rejected at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is then
    // called on parent, and its lookups search parent's subtree for them.
    inflater.inflate(R.layout.vitals_dialog_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static VitalsDialogToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.recordBtn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogCloseBtn;
      ImageView vitalsDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogTitle;
      TextView vitalsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogTypeImage;
      ImageView vitalsDialogTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogTypeImage == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, because the root field accepts any
      // View.
      return new VitalsDialogToolbarBinding(rootView, recordBtn, vitalsDialogCloseBtn,
          vitalsDialogTitle, vitalsDialogTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
