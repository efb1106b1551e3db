/*
 * Binds the vitals screen layout to typed fields, so callers reach its toolbar, search bar,
 * patient list, selectors, progress bars and offline views without looking up ids themselves.
 * Callers start with inflate, or with bind when they already hold an inflated root. bind finds
 * each required child under the root in a fixed order, wraps the offline section in its own nested
 * binding, and builds the object only if every view is present. If one is missing, nothing is
 * built and an exception names the first missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSortingPicker;
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton;
import co.uk.velmelin.vcare.emar.v2.utils.StatusSelector;
import co.uk.velmelin.vcare.emar.v2.utils.WardSelector;

public final class VitalsScreenBinding implements ViewBinding {
  /**
   * Root of the vitals_screen layout, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline masterDetailSeparator;

  @NonNull
  public final View offlineCounterDivider;

  @NonNull
  public final RefreshButton patientRefreshButton;

  @NonNull
  public final StatusSelector patientStatusSelector;

  @NonNull
  public final WardSelector patientWardSelector;

  @NonNull
  public final RecyclerView patientsListRecyclerView;

  @NonNull
  public final PatientsSortingPicker patientsOrderingSelector;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView txtLastSyncDate;

  @NonNull
  public final TextView vitalStatusOffline;

  /**
   * Held as a nested binding rather than a raw view, so the offline section's own children are
   * reached through this object instead of through this class.
   */
  @NonNull
  public final OfflineLayoutBinding vitalsOfflineModeLayout;

  @NonNull
  public final ProgressBar vitalsProgressBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private VitalsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline masterDetailSeparator, @NonNull View offlineCounterDivider,
      @NonNull RefreshButton patientRefreshButton,
      @NonNull StatusSelector patientStatusSelector, @NonNull WardSelector patientWardSelector,
      @NonNull RecyclerView patientsListRecyclerView,
      @NonNull PatientsSortingPicker patientsOrderingSelector, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchBar, @NonNull EditText searchTerm, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView txtLastSyncDate,
      @NonNull TextView vitalStatusOffline, @NonNull OfflineLayoutBinding vitalsOfflineModeLayout,
      @NonNull ProgressBar vitalsProgressBar) {
    this.rootView = rootView;
    this.masterDetailSeparator = masterDetailSeparator;
    this.offlineCounterDivider = offlineCounterDivider;
    this.patientRefreshButton = patientRefreshButton;
    this.patientStatusSelector = patientStatusSelector;
    this.patientWardSelector = patientWardSelector;
    this.patientsListRecyclerView = patientsListRecyclerView;
    this.patientsOrderingSelector = patientsOrderingSelector;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.txtLastSyncDate = txtLastSyncDate;
    this.vitalStatusOffline = vitalStatusOffline;
    this.vitalsOfflineModeLayout = vitalsOfflineModeLayout;
    this.vitalsProgressBar = vitalsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static VitalsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params suited to that parent,
   * while adding the view stays a separate step done only when asked. Asking to attach with a null
   * parent would fail at addView.
   */
  @NonNull
  public static VitalsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vitals_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Because the order is fixed, if both searchBar and toolbar were absent the message
    // would name searchBar, which is checked first.
    missingId: {
      id = R.id.masterDetailSeparator;
      Guideline masterDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (masterDetailSeparator == null) {
        break missingId;
      }

      id = R.id.offlineCounterDivider;
      View offlineCounterDivider = ViewBindings.findChildViewById(rootView, id);
      if (offlineCounterDivider == null) {
        break missingId;
      }

      id = R.id.patientRefreshButton;
      RefreshButton patientRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (patientRefreshButton == null) {
        break missingId;
      }

      id = R.id.patientStatusSelector;
      StatusSelector patientStatusSelector = ViewBindings.findChildViewById(rootView, id);
      if (patientStatusSelector == null) {
        break missingId;
      }

      id = R.id.patientWardSelector;
      WardSelector patientWardSelector = ViewBindings.findChildViewById(rootView, id);
      if (patientWardSelector == null) {
        break missingId;
      }

      id = R.id.patientsListRecyclerView;
      RecyclerView patientsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.patientsOrderingSelector;
      PatientsSortingPicker patientsOrderingSelector = ViewBindings.findChildViewById(rootView, id);
      if (patientsOrderingSelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.txtLastSyncDate;
      TextView txtLastSyncDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSyncDate == null) {
        break missingId;
      }

      id = R.id.vitalStatusOffline;
      TextView vitalStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (vitalStatusOffline == null) {
        break missingId;
      }

      id = R.id.vitalsOfflineModeLayout;
      View vitalsOfflineModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsOfflineModeLayout == null) {
        break missingId;
      }
      // The offline container is found as a plain View and then handed to
      // OfflineLayoutBinding.bind. Any exception from that call propagates before
      // vitalsProgressBar is checked.
      OfflineLayoutBinding binding_vitalsOfflineModeLayout = OfflineLayoutBinding.bind(vitalsOfflineModeLayout);

      id = R.id.vitalsProgressBar;
      ProgressBar vitalsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vitalsProgressBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new VitalsScreenBinding((ConstraintLayout) rootView, masterDetailSeparator,
          offlineCounterDivider, patientRefreshButton, patientStatusSelector, patientWardSelector,
          patientsListRecyclerView, patientsOrderingSelector, progressBar, searchBar, searchTerm,
          toolbar, toolbarDivider, txtLastSyncDate, vitalStatusOffline,
          binding_vitalsOfflineModeLayout, vitalsProgressBar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view even across resource packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
