/*
 * Binds the update_version_dialog layout, a ConstraintLayout holding an image button, a button and
 * two text views, into public fields so callers need no lookups of their own. inflate produces the
 * view tree and passes it to bind. bind checks the four IDs in order and throws a
 * NullPointerException naming the first one absent.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton closeUpdateDialogButton;

  public final Button updateDialogButton;

  public final TextView updateDialogInstruction;

  public final TextView updateDialogTitle;

  private UpdateVersionDialogBinding(ConstraintLayout rootView,
      ImageButton closeUpdateDialogButton, Button updateDialogButton,
      TextView updateDialogInstruction, TextView updateDialogTitle) {
    this.rootView = rootView;
    this.closeUpdateDialogButton = closeUpdateDialogButton;
    this.updateDialogButton = updateDialogButton;
    this.updateDialogInstruction = updateDialogInstruction;
    this.updateDialogTitle = updateDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UpdateVersionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateVersionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateVersionDialogBinding bind(View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this ID passes the null test but fails with a ClassCastException.
      id = R.id.closeUpdateDialogButton;
      ImageButton closeUpdateDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdateDialogButton == null) {
        break missingId;
      }

      id = R.id.updateDialogButton;
      Button updateDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogButton == null) {
        break missingId;
      }

      id = R.id.updateDialogInstruction;
      TextView updateDialogInstruction = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogInstruction == null) {
        break missingId;
      }

      id = R.id.updateDialogTitle;
      TextView updateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root of any type other than ConstraintLayout
      // fails here with a ClassCastException.
      return new UpdateVersionDialogBinding((ConstraintLayout) rootView, closeUpdateDialogButton,
          updateDialogButton, updateDialogInstruction, updateDialogTitle);
    }
    // For example, a layout lacking updateDialogInstruction yields a message ending in
    // :id/updateDialogInstruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
