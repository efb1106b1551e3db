/*
 * Wraps a page layout whose root is itself a RecyclerView, so binding needs no child lookups and
 * only casts the given view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MarDetailsViewPagerPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final RecyclerView pageRowsRecycler;

  private MarDetailsViewPagerPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pageRowsRecycler) {
    this.rootView = rootView;
    this.pageRowsRecycler = pageRowsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarDetailsViewPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarDetailsViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mar_details_view_pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarDetailsViewPagerPageBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception; a non-null root that is not a
    // RecyclerView instead fails with a ClassCastException at the cast below.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    RecyclerView pageRowsRecycler = (RecyclerView) rootView;
    return new MarDetailsViewPagerPageBinding((RecyclerView) rootView, pageRowsRecycler);
  }
}
