/*
 * Wraps the body_map_manager_authorization_dialog layout and exposes only its ConstraintLayout
 * root, with no references to child views. The inflate overloads build the tree and pass it to
 * bind, which only checks and casts the root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class BodyMapManagerAuthorizationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BodyMapManagerAuthorizationDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyMapManagerAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyMapManagerAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_map_manager_authorization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyMapManagerAuthorizationDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; a root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BodyMapManagerAuthorizationDialogBinding((ConstraintLayout) rootView);
  }
}
