/*
 * Binds vitals_context_menu_screen: a ConstraintLayout root holding a search EditText, a TextView,
 * a RecyclerView and a close ImageView. Both inflate overloads end in bind. bind finds each child
 * by id in that order and throws with the resource name of the first one missing. Otherwise it
 * casts the root and builds the binding. The fields are final and assigned once, so one binding
 * always refers to one inflated tree.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsContextMenuScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchVital;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView vitalContextMenuRecycler;

  @NonNull
  public final ImageView vitalsDialogCloseBtn;

  private VitalsContextMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchVital, @NonNull TextView textView2,
      @NonNull RecyclerView vitalContextMenuRecycler, @NonNull ImageView vitalsDialogCloseBtn) {
    this.rootView = rootView;
    this.searchVital = searchVital;
    this.textView2 = textView2;
    this.vitalContextMenuRecycler = vitalContextMenuRecycler;
    this.vitalsDialogCloseBtn = vitalsDialogCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsContextMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the screen is inflated detached and never attached, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsContextMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. The addView below
    // attaches it only when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.vitals_context_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsContextMenuScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is left at the first null lookup with id naming that view. For example,
    // if the RecyclerView is missing, the EditText and TextView have already been found, but the
    // error names vitalContextMenuRecycler.
    missingId: {
      id = R.id.searchVital;
      EditText searchVital = ViewBindings.findChildViewById(rootView, id);
      if (searchVital == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vitalContextMenuRecycler;
      RecyclerView vitalContextMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vitalContextMenuRecycler == null) {
        break missingId;
      }

      id = R.id.vitalsDialogCloseBtn;
      ImageView vitalsDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogCloseBtn == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new VitalsContextMenuScreenBinding((ConstraintLayout) rootView, searchVital, textView2,
          vitalContextMenuRecycler, vitalsDialogCloseBtn);
    }
    // getResourceName converts the failed numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
