/*
 * Gives typed access to the next and previous image buttons of take_dialog_previous_next after
 * that layout is inflated into, and bound against, a parent the caller supplies. Both buttons are
 * required, and bind fails on the first one it cannot find.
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

public final class TakeDialogPreviousNextBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, so getRoot returns a container the caller owns rather than
   * a view this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton previous;

  private TakeDialogPreviousNextBinding(@NonNull View rootView, @NonNull ImageButton next,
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
  public static TakeDialogPreviousNextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.take_dialog_previous_next, parent);
    return bind(parent);
  }

  @NonNull
  public static TakeDialogPreviousNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // next is checked before previous, so a layout missing both reports next.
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

      return new TakeDialogPreviousNextBinding(rootView, next, previous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
