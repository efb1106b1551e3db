/*
 * Holds typed references to the views of the alert_dialog_screen layout: a ConstraintLayout root,
 * a scroll view, a barrier and two nested bindings for sub-layouts. Callers either build the
 * layout through one of the inflate overloads, which then binds it, or pass an existing view tree
 * to bind. Binding resolves every required child up front, so once an instance exists each public
 * field is non-null and each nested binding has been resolved against its own sub-view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class AlertDialogScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertDialogScreenContentBinding alertDialogScreenContent;

  @NonNull
  public final DialogAlertButtonsBinding dialogAlertButtons;

  @NonNull
  public final Barrier dialogButtonsBottomBarrier;

  @NonNull
  public final ScrollView scrollView;

  private AlertDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertDialogScreenContentBinding alertDialogScreenContent,
      @NonNull DialogAlertButtonsBinding dialogAlertButtons,
      @NonNull Barrier dialogButtonsBottomBarrier, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertDialogScreenContent = alertDialogScreenContent;
    this.dialogAlertButtons = dialogAlertButtons;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the flag below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.alert_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a view is absent, the break leaves id
      // holding that view's id for the message built after the block.
      id = R.id.alertDialogScreenContent;
      View alertDialogScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogScreenContent == null) {
        break missingId;
      }
      // The nested binding is resolved from the found sub-view; its own bind throws if one of its
      // children is missing, and that message names the inner id rather than one from this layout.
      AlertDialogScreenContentBinding binding_alertDialogScreenContent = AlertDialogScreenContentBinding.bind(alertDialogScreenContent);

      id = R.id.dialogAlertButtons;
      View dialogAlertButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertButtons == null) {
        break missingId;
      }
      DialogAlertButtonsBinding binding_dialogAlertButtons = DialogAlertButtonsBinding.bind(dialogAlertButtons);

      id = R.id.dialogButtonsBottomBarrier;
      Barrier dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AlertDialogScreenBinding((ConstraintLayout) rootView, binding_alertDialogScreenContent, binding_dialogAlertButtons, dialogButtonsBottomBarrier, scrollView);
    }
    // Reached only through a break. getResourceName returns a name of the form package:id/entry,
    // so a missing scroll view gives "Missing required view with ID: " followed by the package and
    // id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
