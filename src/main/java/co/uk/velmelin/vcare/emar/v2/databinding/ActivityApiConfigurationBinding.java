/*
 * Gives typed access to the activity_api_configuration layout, whose root is a ConstraintLayout.
 * inflate() builds the layout and passes the root to bind(), which finds six children by id in a
 * fixed order and stores them. The first missing one stops binding with a NullPointerException
 * that names its id, so a constructed binding never has a null field.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ActivityApiConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseApp;

  @NonNull
  public final Button btnRetry;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references, not to a
   * container of them.
   */
  @NonNull
  public final Group groupNotInternetView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAppIsNotExists;

  @NonNull
  public final TextView txtNoInternet;

  private ActivityApiConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseApp, @NonNull Button btnRetry,
      @NonNull Group groupNotInternetView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAppIsNotExists, @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.btnRetry = btnRetry;
    this.groupNotInternetView = groupNotInternetView;
    this.progressBar = progressBar;
    this.txtAppIsNotExists = txtAppIsNotExists;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned. A parent passed here only supplies
    // layout params until the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_api_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before every lookup is what lets the code after the block report which view was
      // absent.
      id = R.id.btnCloseApp;
      Button btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.groupNotInternetView;
      Group groupNotInternetView = ViewBindings.findChildViewById(rootView, id);
      if (groupNotInternetView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAppIsNotExists;
      TextView txtAppIsNotExists = ViewBindings.findChildViewById(rootView, id);
      if (txtAppIsNotExists == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the root given to bind()
      // to be a ConstraintLayout.
      return new ActivityApiConfigurationBinding((ConstraintLayout) rootView, btnCloseApp, btnRetry,
          groupNotInternetView, progressBar, txtAppIsNotExists, txtNoInternet);
    }
    // Looks up the resource name of the id left in the variable, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
