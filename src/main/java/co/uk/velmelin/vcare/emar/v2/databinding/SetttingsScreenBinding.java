/*
 * Holds typed references to the views of the setttings_screen layout: a toolbar and divider, an
 * offline-status TextView, a TabLayout and a ViewPager. Both inflate overloads build the layout
 * without attaching it during inflation and pass the root to bind. bind finds each of the five
 * children by id and returns a binding only if all are present. Otherwise it throws
 * NullPointerException naming the missing id. getRoot returns the ConstraintLayout root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.material.tabs.TabLayout;

public final class SetttingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingOfflineStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ViewPager viewPager;

  private SetttingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingOfflineStatus, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.settingOfflineStatus = settingOfflineStatus;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetttingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetttingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root; attaching
    // afterwards with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.setttings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetttingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.settingOfflineStatus;
      TextView settingOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingOfflineStatus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SetttingsScreenBinding((ConstraintLayout) rootView, settingOfflineStatus, tabLayout,
          toolbar, toolbarDivider, viewPager);
    }
    // Turns the id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
