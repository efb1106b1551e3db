/*
 * Holds typed references to the skip_dialog_screen layout's bottom Barrier and ScrollView. Both
 * inflate overloads build the layout without attaching it during inflation and pass the root to
 * bind. bind requires both children and returns a binding only if both are found. Otherwise it
 * throws NullPointerException naming the missing id. getRoot returns the ConstraintLayout root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class SkipDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ScrollView skipDialogScrollView;

  private SkipDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ScrollView skipDialogScrollView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.skipDialogScrollView = skipDialogScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply; the caller attaches or shows the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.skip_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipDialogScreenBinding bind(@NonNull View rootView) {
    int id;
    // bottomBarrier is checked first, so when both views are missing the message names the
    // barrier.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.skipDialogScrollView;
      ScrollView skipDialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogScrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SkipDialogScreenBinding((ConstraintLayout) rootView, bottomBarrier,
          skipDialogScrollView);
    }
    // getResourceName converts the id that caused the break into its readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
