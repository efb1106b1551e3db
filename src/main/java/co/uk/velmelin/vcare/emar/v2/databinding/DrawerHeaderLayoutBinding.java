/*
 * Binds a drawer header layout made of an avatar image and two text views under a ConstraintLayout
 * root. Unlike a merged layout, inflate creates its own root and optionally adds it to a parent.
 * It then passes that root to bind, which finds the three children and casts the root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView username;

  private DrawerHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView fullName, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fullName = fullName;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type, while the adding is left to the branch below.
    View root = inflater.inflate(R.layout.drawer_header_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null one, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      TextView fullName = ViewBindings.findChildViewById(rootView, R.id.fullName);
      if (fullName == null) {
        id = R.id.fullName;
        break missingId;
      }
      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        id = R.id.username;
        break missingId;
      }
      // The root cast runs only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DrawerHeaderLayoutBinding((ConstraintLayout) rootView, avatar, fullName, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
