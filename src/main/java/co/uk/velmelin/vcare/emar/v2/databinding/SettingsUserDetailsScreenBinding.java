/*
 * Holds typed references to the views of the settings_user_details_screen layout: four action
 * buttons, a log-sharing button, a log-storage switch, a progress bar, a grid and three LabelValue
 * fields for the user's details. Both inflate overloads inflate the layout without attaching it
 * and pass the root to bind. bind resolves all eleven children by id in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws NullPointerException naming the
 * first id not found. The fields are final and set only through the private constructor, so each
 * binding keeps the same views for its whole life.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.utils.LabelValue;

public final class SettingsUserDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backupDataButton;

  @NonNull
  public final Button clearBM57DeviceButton;

  @NonNull
  public final Button clearDataButton;

  @NonNull
  public final Button clearNC150DeviceButton;

  @NonNull
  public final GridLayout patientDetailsGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button shareLogs;

  @NonNull
  public final SwitchCompat switchStoreLogs;

  @NonNull
  public final LabelValue userEmail;

  @NonNull
  public final LabelValue userFirstName;

  @NonNull
  public final LabelValue userLastName;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private SettingsUserDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backupDataButton, @NonNull Button clearBM57DeviceButton,
      @NonNull Button clearDataButton, @NonNull Button clearNC150DeviceButton,
      @NonNull GridLayout patientDetailsGrid, @NonNull ProgressBar progressBar,
      @NonNull Button shareLogs, @NonNull SwitchCompat switchStoreLogs,
      @NonNull LabelValue userEmail, @NonNull LabelValue userFirstName,
      @NonNull LabelValue userLastName) {
    this.rootView = rootView;
    this.backupDataButton = backupDataButton;
    this.clearBM57DeviceButton = clearBM57DeviceButton;
    this.clearDataButton = clearDataButton;
    this.clearNC150DeviceButton = clearNC150DeviceButton;
    this.patientDetailsGrid = patientDetailsGrid;
    this.progressBar = progressBar;
    this.shareLogs = shareLogs;
    this.switchStoreLogs = switchStoreLogs;
    this.userEmail = userEmail;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply; the caller must add getRoot() to
    // a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the inflated layout root; a true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_user_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding goes through bind, so both inflate paths share the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static SettingsUserDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so any break leaves id naming the view that failed.
    // For example, a layout without the progress bar stops here with id equal to R.id.progressBar,
    // and the remaining four lookups never run.
    missingId: {
      id = R.id.backupDataButton;
      Button backupDataButton = ViewBindings.findChildViewById(rootView, id);
      if (backupDataButton == null) {
        break missingId;
      }

      id = R.id.clearBM57DeviceButton;
      Button clearBM57DeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearBM57DeviceButton == null) {
        break missingId;
      }

      id = R.id.clearDataButton;
      Button clearDataButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDataButton == null) {
        break missingId;
      }

      id = R.id.clearNC150DeviceButton;
      Button clearNC150DeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearNC150DeviceButton == null) {
        break missingId;
      }

      id = R.id.patientDetailsGrid;
      GridLayout patientDetailsGrid = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsGrid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareLogs;
      Button shareLogs = ViewBindings.findChildViewById(rootView, id);
      if (shareLogs == null) {
        break missingId;
      }

      id = R.id.switchStoreLogs;
      // Declared as SwitchCompat, so the view with this id must be that type or a subclass for the
      // assignment to succeed.
      SwitchCompat switchStoreLogs = ViewBindings.findChildViewById(rootView, id);
      if (switchStoreLogs == null) {
        break missingId;
      }

      id = R.id.userEmail;
      LabelValue userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userFirstName;
      LabelValue userFirstName = ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.userLastName;
      LabelValue userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException. The argument order must match the constructor's parameter order,
      // because several parameters share the same type and a swap would still compile.
      return new SettingsUserDetailsScreenBinding((ConstraintLayout) rootView, backupDataButton,
          clearBM57DeviceButton, clearDataButton, clearNC150DeviceButton, patientDetailsGrid,
          progressBar, shareLogs, switchStoreLogs, userEmail, userFirstName, userLastName);
    }
    // Reached only through a break, so id always holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
