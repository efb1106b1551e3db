/*
 * Gives typed access to the scanning_not_required_view layout, whose ConstraintLayout root is
 * exposed both by getRoot and as scanNotRequiredRootView. inflate always inflates detached, adds
 * the view to the parent itself only when asked, then calls bind. bind checks three required
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class ScanningNotRequiredViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button scanNotRequiredInsertDetailsButton;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, so the root
   * passed to bind must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scanNotRequiredRootView;

  @NonNull
  public final Button scanNotRequiredSkip;

  @NonNull
  public final TextView scanNotRequiredText;

  private ScanningNotRequiredViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button scanNotRequiredInsertDetailsButton,
      @NonNull ConstraintLayout scanNotRequiredRootView, @NonNull Button scanNotRequiredSkip,
      @NonNull TextView scanNotRequiredText) {
    this.rootView = rootView;
    this.scanNotRequiredInsertDetailsButton = scanNotRequiredInsertDetailsButton;
    this.scanNotRequiredRootView = scanNotRequiredRootView;
    this.scanNotRequiredSkip = scanNotRequiredSkip;
    this.scanNotRequiredText = scanNotRequiredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningNotRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningNotRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.scanning_not_required_view, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningNotRequiredViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scanNotRequiredInsertDetailsButton;
      Button scanNotRequiredInsertDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (scanNotRequiredInsertDetailsButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. This check
      // runs after the insert-details button lookup but before the skip and text lookups.
      ConstraintLayout scanNotRequiredRootView = (ConstraintLayout) rootView;

      id = R.id.scanNotRequiredSkip;
      Button scanNotRequiredSkip = ViewBindings.findChildViewById(rootView, id);
      if (scanNotRequiredSkip == null) {
        break missingId;
      }

      id = R.id.scanNotRequiredText;
      TextView scanNotRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (scanNotRequiredText == null) {
        break missingId;
      }

      return new ScanningNotRequiredViewBinding((ConstraintLayout) rootView,
          scanNotRequiredInsertDetailsButton, scanNotRequiredRootView, scanNotRequiredSkip,
          scanNotRequiredText);
    }
    // Reached only through a break; id still holds the required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
