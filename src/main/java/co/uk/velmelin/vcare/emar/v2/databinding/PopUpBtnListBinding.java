/*
 * Binds a layout of three TextViews, firstBtn, secondBtn and thirdBtn, under a LinearLayout root.
 * inflate loads the layout, optionally adds it to a parent, and passes it to bind. bind finds the
 * three views by id in that order and throws on the first one that is missing, so a finished
 * binding has all three set.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class PopUpBtnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView thirdBtn;

  private PopUpBtnListBinding(@NonNull LinearLayout rootView, @NonNull TextView firstBtn,
      @NonNull TextView secondBtn, @NonNull TextView thirdBtn) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpBtnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_btn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBtnListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the view that failed.
    missingId: {
      id = R.id.firstBtn;
      TextView firstBtn = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      TextView secondBtn = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.thirdBtn;
      TextView thirdBtn = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (thirdBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new PopUpBtnListBinding((LinearLayout) rootView, firstBtn, secondBtn, thirdBtn);
    }
    // For a missing secondBtn this resolves to "co.uk.velmelin.vcare.emar.v2:id/secondBtn". A
    // missing thirdBtn is reported only if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
