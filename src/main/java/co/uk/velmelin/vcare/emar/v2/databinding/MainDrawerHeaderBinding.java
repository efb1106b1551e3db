/*
 * Binds the drawer header layout, whose root view is itself the DrawerHeader, so the single public
 * field and getRoot return the same object. inflate builds the view from the layout resource and
 * hands it to bind, which only casts the root and never searches for children.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerHeader;

/** Layout binding class for the `main_drawer_header.xml` resource. */
public final class MainDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final DrawerHeader rootView;

  @NonNull
  public final DrawerHeader mainDrawerHeader;

  private MainDrawerHeaderBinding(@NonNull DrawerHeader rootView,
      @NonNull DrawerHeader mainDrawerHeader) {
    this.rootView = rootView;
    this.mainDrawerHeader = mainDrawerHeader;
  }

  @Override
  @NonNull
  public DrawerHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in other bindings, LayoutInflater never attaches; addView does it by hand, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check fails with the message rootView, and a root that is not a DrawerHeader
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static MainDrawerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DrawerHeader mainDrawerHeader = (DrawerHeader) rootView;

    return new MainDrawerHeaderBinding((DrawerHeader) rootView, mainDrawerHeader);
  }
}
