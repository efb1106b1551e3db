/*
 * Binds the vitals page layout: a ConstraintLayout root with a required ProgressBar and
 * RecyclerView beneath it. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and pass its root to bind. bind finds the progress bar first and the list second,
 * and throws on the first one missing, naming its id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsPageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar vitalsDetailsProgressBar;

  @NonNull
  public final RecyclerView vitalsDetailsRecyclerView;

  private VitalsPageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar vitalsDetailsProgressBar, @NonNull RecyclerView vitalsDetailsRecyclerView) {
    this.rootView = rootView;
    this.vitalsDetailsProgressBar = vitalsDetailsProgressBar;
    this.vitalsDetailsRecyclerView = vitalsDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsPageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsPageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching. Requesting
    // attachment with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.vitals_page_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsPageScreenBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.vitalsDetailsProgressBar;
      ProgressBar vitalsDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDetailsProgressBar == null) {
        break missingId;
      }

      // This is reached only when the progress bar was found. If this lookup fails, id already
      // holds R.id.vitalsDetailsRecyclerView, so the message names the list.
      id = R.id.vitalsDetailsRecyclerView;
      RecyclerView vitalsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDetailsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout. It runs
      // after both lookups, so a missing child is reported first.
      return new VitalsPageScreenBinding((ConstraintLayout) rootView, vitalsDetailsProgressBar,
          vitalsDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
