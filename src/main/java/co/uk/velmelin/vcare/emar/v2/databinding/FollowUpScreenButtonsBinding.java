/*
 * Binds the follow_up_screen_buttons layout and exposes its cancel, delete and save buttons. The
 * layout is inflated directly into a parent, which becomes the binding root. bind looks the
 * buttons up in that order and fails on the first missing one with a NullPointerException naming
 * it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class FollowUpScreenButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteFollowUpButton;

  @NonNull
  public final Button saveButton;

  private FollowUpScreenButtonsBinding(@NonNull View rootView, @NonNull Button cancelButton,
      @NonNull Button deleteFollowUpButton, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteFollowUpButton = deleteFollowUpButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpScreenButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the buttons are inflated into it and it becomes the root
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent, so bind searches parent for the three buttons.
    inflater.inflate(R.layout.follow_up_screen_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowUpScreenButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before each search so an early break reports the right button.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteFollowUpButton;
      Button deleteFollowUpButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFollowUpButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FollowUpScreenButtonsBinding(rootView, cancelButton, deleteFollowUpButton,
          saveButton);
    }
    // Builds the error from the resource name of the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
