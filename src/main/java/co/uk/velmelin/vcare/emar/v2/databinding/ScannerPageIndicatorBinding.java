/*
 * Binds the scanner page indicator: next and previous buttons, a page label, a constraint group
 * and two optional views. inflate requires a parent, inflates the layout into it and binds the
 * parent, so the binding's root is the caller's container. bind resolves the four required views
 * in order and throws, naming the first one that is missing. The two optional views are looked up
 * without a check and may stay null.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

/** A view binding for the {@code scanner_page_indicator} layout. */
public final class ScannerPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton scannerNext;

  @NonNull
  public final Group scannerPageGroup;

  @NonNull
  public final TextView scannerPageIndicator;

  /**
   * Null when the inflated views contain no view with this id; check before use.
   */
  @Nullable
  public final View scannerPageIndicatorBackground;

  /**
   * Also optional and may be null, like the background view.
   */
  @Nullable
  public final View scannerParentBottomAnchor;

  @NonNull
  public final ImageButton scannerPrevious;

  private ScannerPageIndicatorBinding(@NonNull View rootView, @NonNull ImageButton scannerNext,
      @NonNull Group scannerPageGroup, @NonNull TextView scannerPageIndicator,
      @Nullable View scannerPageIndicatorBackground, @Nullable View scannerParentBottomAnchor,
      @NonNull ImageButton scannerPrevious) {
    this.rootView = rootView;
    this.scannerNext = scannerNext;
    this.scannerPageGroup = scannerPageGroup;
    this.scannerPageIndicator = scannerPageIndicator;
    this.scannerPageIndicatorBackground = scannerPageIndicatorBackground;
    this.scannerParentBottomAnchor = scannerParentBottomAnchor;
    this.scannerPrevious = scannerPrevious;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static ScannerPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflate call below attaches to parent and the binding is built
    // on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the binding is then built on parent, which holds
    // them.
    inflater.inflate(R.layout.scanner_page_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerPageIndicatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // the background and bottom anchor views are optional.
    int id;
    missingId: {
      id = R.id.scannerNext;
      ImageButton scannerNext = ViewBindings.findChildViewById(rootView, id);
      if (scannerNext == null) {
        break missingId;
      }

      id = R.id.scannerPageGroup;
      Group scannerPageGroup = ViewBindings.findChildViewById(rootView, id);
      if (scannerPageGroup == null) {
        break missingId;
      }

      id = R.id.scannerPageIndicator;
      TextView scannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scannerPageIndicator == null) {
        break missingId;
      }

      // Optional lookups leave id untouched and never break, so a null here is stored as it is and
      // cannot produce the missing-view error.
      View scannerPageIndicatorBackground = ViewBindings.findChildViewById(rootView, R.id.scannerPageIndicatorBackground);

      View scannerParentBottomAnchor = ViewBindings.findChildViewById(rootView, R.id.scannerParentBottomAnchor);

      // id is reassigned here, so a missing scannerPrevious is reported under its own name rather
      // than the last required id.
      id = R.id.scannerPrevious;
      ImageButton scannerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (scannerPrevious == null) {
        break missingId;
      }

      return new ScannerPageIndicatorBinding(rootView, scannerNext, scannerPageGroup,
          scannerPageIndicator, scannerPageIndicatorBackground, scannerParentBottomAnchor,
          scannerPrevious);
    }
    // Only required views lead here; e.g. if scannerPageGroup is absent, id is
    // R.id.scannerPageGroup and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
