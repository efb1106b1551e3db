/*
 * Binds the skip_dialog_previous_next layout inside a parent the caller supplies, exposing its
 * next and previous ImageButtons. inflate attaches the inflated views directly to the parent and
 * binds the parent, so getRoot returns that parent. bind requires both buttons and throws
 * NullPointerException naming whichever one it does not find first.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class SkipDialogPreviousNextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton previous;

  private SkipDialogPreviousNextBinding(@NonNull View rootView, @NonNull ImageButton next,
      @NonNull ImageButton previous) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogPreviousNextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime because the views are always inflated into the parent, and there is
    // no overload without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately; binding parent then finds them as its
    // descendants.
    inflater.inflate(R.layout.skip_dialog_previous_next, parent);
    return bind(parent);
  }

  @NonNull
  public static SkipDialogPreviousNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      return new SkipDialogPreviousNextBinding(rootView, next, previous);
    }
    // Reached only after a break, with id holding the id of the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
