/*
 * Gives typed access to the select_carehome_layout, whose ConstraintLayout root is also exposed as
 * loginSelectCarehomeLayout. It holds a CarehomeSelector, a log-out button, two header texts and a
 * CircularProgressButton. inflate inflates detached, optionally adds the view to the parent, and
 * binds it. bind requires five children by ID, casts the root between the second and third
 * lookups, and throws a NullPointerException naming the first missing ID.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.CarehomeSelector;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class SelectCarehomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarehomeSelector carehomeSelector;

  @NonNull
  public final Button logOutButton;

  /**
   * The same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout loginSelectCarehomeLayout;

  @NonNull
  public final TextView secondHeader;

  @NonNull
  public final CircularProgressButton selectCarehomeButton;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * Private, so a binding only exists once bind has found every required view.
   */
  private SelectCarehomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarehomeSelector carehomeSelector, @NonNull Button logOutButton,
      @NonNull ConstraintLayout loginSelectCarehomeLayout, @NonNull TextView secondHeader,
      @NonNull CircularProgressButton selectCarehomeButton, @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.carehomeSelector = carehomeSelector;
    this.logOutButton = logOutButton;
    this.loginSelectCarehomeLayout = loginSelectCarehomeLayout;
    this.secondHeader = secondHeader;
    this.selectCarehomeButton = selectCarehomeButton;
    this.welcomeHeader = welcomeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCarehomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCarehomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the inflated view, not the parent, becomes the bound root.
    View root = inflater.inflate(R.layout.select_carehome_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarehomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Custom selector widget. findChildViewById is generic, so a view with this ID but of
      // another class fails with ClassCastException on assignment.
      id = R.id.carehomeSelector;
      CarehomeSelector carehomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (carehomeSelector == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      // The cast happens after the selector and log-out lookups. A missing one of those is
      // reported before a non-ConstraintLayout root would fail.
      ConstraintLayout loginSelectCarehomeLayout = (ConstraintLayout) rootView;

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.selectCarehomeButton;
      CircularProgressButton selectCarehomeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCarehomeButton == null) {
        break missingId;
      }

      id = R.id.welcomeHeader;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      return new SelectCarehomeLayoutBinding((ConstraintLayout) rootView, carehomeSelector,
          logOutButton, loginSelectCarehomeLayout, secondHeader, selectCarehomeButton, welcomeHeader);
    }
    // Reached only by a break; id names the required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
