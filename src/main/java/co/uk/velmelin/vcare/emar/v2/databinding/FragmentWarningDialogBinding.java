/*
 * Binds a ConstraintLayout-rooted dialog layout that holds a progress bar and an included warning
 * content section, which is exposed as its own nested binding. inflate builds the view tree and
 * hands the root to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding or throws naming the first id it could not find.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class FragmentWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding made by calling WarningDialogScreenBinding.bind on the included view, so that
   * section's children are reached through this object rather than as direct fields here.
   */
  @NonNull
  public final WarningDialogScreenBinding warningContentLayout;

  private FragmentWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WarningDialogScreenBinding warningContentLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.warningContentLayout = warningContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any missing child breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; e.g. if progressBar is absent, warningContentLayout is never looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warningContentLayout;
      View warningContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningContentLayout == null) {
        break missingId;
      }
      WarningDialogScreenBinding binding_warningContentLayout = WarningDialogScreenBinding.bind(warningContentLayout);

      return new FragmentWarningDialogBinding((ConstraintLayout) rootView, progressBar,
          binding_warningContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
