/*
 * Binds a dialog layout whose root is a ConstraintLayout holding an OK button and three text
 * views, and exposes each as a typed field. inflate builds a detached tree from the layout,
 * attaches it to a parent only when asked, and binds the new tree. bind requires all four children
 * and casts the root, so a root of another type fails.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class DialogAppAccessDeniedBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private DialogAppAccessDeniedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView txtDesc, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtDesc = txtDesc;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's own layout parameters are not applied and the tree is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout parameters, and addView does
    // the attaching; addView throws if attachToParent is true and parent is null.
    View view = inflater.inflate(R.layout.dialog_app_access_denied, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogAppAccessDeniedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnOk, txtDesc, txtSubTitle, txtTitle. Because id is assigned first, a break
    // leaves it at the first view absent, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout,
      // even after all four children were found.
      return new DialogAppAccessDeniedBinding((ConstraintLayout) rootView, btnOk, txtDesc,
          txtSubTitle, txtTitle);
    }
    // Example: if txtSubTitle is missing, btnOk and txtDesc were found, txtTitle is never checked,
    // and the message ends with package:id/txtSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
