/*
 * Wraps the two guideline views of a padding layout that merges into a caller-supplied parent, so
 * the binding's root is that parent rather than a new view. inflate adds the views to the parent
 * and hands the parent to bind. bind alone works on a parent that already holds them, and both
 * guidelines must be found or it throws.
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

public final class DialogPaddingGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline endContentPadding;

  @NonNull
  public final Guideline startContentPadding;

  private DialogPaddingGuidelinesBinding(@NonNull View rootView,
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
  public static DialogPaddingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails first, with the
    // argument name as its message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the new views to parent, which is why the
    // parent itself is passed to bind.
    inflater.inflate(R.layout.dialog_padding_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPaddingGuidelinesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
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
      return new DialogPaddingGuidelinesBinding(rootView, endContentPadding, startContentPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
