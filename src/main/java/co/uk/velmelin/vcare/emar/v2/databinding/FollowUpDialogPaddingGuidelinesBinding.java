/*
 * Same shape as the other padding-guideline binding but over its own layout resource. inflate
 * merges the layout's two guidelines into the caller's parent, and bind finds them there, making
 * the parent the root. Both guidelines are required, and the ids searched are the same names that
 * binding uses.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class FollowUpDialogPaddingGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline endContentPadding;

  @NonNull
  public final Guideline startContentPadding;

  private FollowUpDialogPaddingGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline endContentPadding, @NonNull Guideline startContentPadding) {
    this.rootView = rootView;
    this.endContentPadding = endContentPadding;
    this.startContentPadding = startContentPadding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpDialogPaddingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null annotation at run time, failing with the argument name before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.follow_up_dialog_padding_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowUpDialogPaddingGuidelinesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // endContentPadding is tried first, so a parent lacking both guidelines is reported as
      // missing endContentPadding only.
      Guideline endContentPadding = ViewBindings.findChildViewById(rootView, R.id.endContentPadding);
      if (endContentPadding == null) {
        id = R.id.endContentPadding;
        break missingId;
      }
      Guideline startContentPadding = ViewBindings.findChildViewById(rootView, R.id.startContentPadding);
      if (startContentPadding == null) {
        id = R.id.startContentPadding;
        break missingId;
      }
      // Only reached with both guidelines found; a missing one breaks out to the throw below
      // instead.
      return new FollowUpDialogPaddingGuidelinesBinding(rootView, endContentPadding,
          startContentPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
