/*
 * Holds references to the views of the MAR status screen, including one nested binding for the
 * offline-mode section. inflate builds R.layout.mar_status_screen and passes the root to bind.
 * bind looks up each id once, stops at the first missing required view with a NullPointerException
 * naming it, and otherwise hands all references to the private constructor. The offline section is
 * the only field not stored as found: bind locates its root view and stores the result of
 * OfflineLayoutBinding.bind instead. Nothing is kept statically; each inflate or bind call yields
 * a new, independent binding.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundHeaderView;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSortingPicker;
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton;
import co.uk.velmelin.vcare.emar.v2.utils.WardSelector;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class MarStatusScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Barrier barrierCarerName;

  @NonNull
  public final Barrier barrierToolbar;

  @NonNull
  public final DatePickerButton datePicker;

  @Nullable
  public final MARRoundHeaderView eveningHeader;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of the views it references, so
   * toggling it can affect views held in other fields here.
   */
  @NonNull
  public final Group headerGroup;

  @Nullable
  public final MARRoundHeaderView insulinHeader;

  @NonNull
  public final SwitchCompat marDueStateSelector;

  @Nullable
  public final View marStatusHeaderDivider;

  @NonNull
  public final TextView marStatusOffline;

  /**
   * Typed as the included layout's binding rather than View; the constructor stores what bind
   * built, not the raw view found by id.
   */
  @NonNull
  public final OfflineLayoutBinding marStatusOfflineModeLayout;

  @NonNull
  public final PatientsSortingPicker marStatusOrderingSelector;

  @NonNull
  public final RecyclerView marStatusRecyclerView;

  @NonNull
  public final RefreshButton marStatusRefreshButton;

  @NonNull
  public final TextView marStatusScrollHint;

  /**
   * Optional even though marStatusSearchTerm is required, so the search field can bind while this
   * bar is absent.
   */
  @Nullable
  public final ConstraintLayout marStatusSearchBar;

  @NonNull
  public final EditText marStatusSearchTerm;

  @Nullable
  public final View marStatusToolbarDivider;

  @NonNull
  public final WardSelector marStatusWardSelector;

  @Nullable
  public final MARRoundHeaderView morningHeader;

  @Nullable
  public final MARRoundHeaderView nightHeader;

  @Nullable
  public final MARRoundHeaderView noonHeader;

  @Nullable
  public final MARRoundHeaderView prnHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCarerName;

  @NonNull
  public final TextView txtLastSyncDate;

  @Nullable
  public final View view16;

  @Nullable
  public final View view17;

  @Nullable
  public final View view18;

  @Nullable
  public final View view19;

  @Nullable
  public final View view20;

  @Nullable
  public final View view21;

  @Nullable
  public final View view22;

  @Nullable
  public final MARRoundHeaderView warfarinHeader;

  /**
   * Its argument order must match the call in bind exactly. Many parameters share a type (View,
   * TextView, MARRoundHeaderView), so a swap would compile and silently cross-wire fields.
   */
  private MarStatusScreenBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier barrierCarerName, @NonNull Barrier barrierToolbar,
      @NonNull DatePickerButton datePicker, @Nullable MARRoundHeaderView eveningHeader,
      @NonNull Group headerGroup, @Nullable MARRoundHeaderView insulinHeader,
      @NonNull SwitchCompat marDueStateSelector, @Nullable View marStatusHeaderDivider,
      @NonNull TextView marStatusOffline, @NonNull OfflineLayoutBinding marStatusOfflineModeLayout,
      @NonNull PatientsSortingPicker marStatusOrderingSelector,
      @NonNull RecyclerView marStatusRecyclerView, @NonNull RefreshButton marStatusRefreshButton,
      @NonNull TextView marStatusScrollHint, @Nullable ConstraintLayout marStatusSearchBar,
      @NonNull EditText marStatusSearchTerm, @Nullable View marStatusToolbarDivider,
      @NonNull WardSelector marStatusWardSelector, @Nullable MARRoundHeaderView morningHeader,
      @Nullable MARRoundHeaderView nightHeader, @Nullable MARRoundHeaderView noonHeader,
      @Nullable MARRoundHeaderView prnHeader, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarCarerName, @NonNull TextView txtLastSyncDate, @Nullable View view16,
      @Nullable View view17, @Nullable View view18, @Nullable View view19, @Nullable View view20,
      @Nullable View view21, @Nullable View view22, @Nullable MARRoundHeaderView warfarinHeader) {
    // Only assignments; no view is touched or validated here, so all checking lives in bind.
    this.rootView = rootView;
    this.barrierCarerName = barrierCarerName;
    this.barrierToolbar = barrierToolbar;
    this.datePicker = datePicker;
    this.eveningHeader = eveningHeader;
    this.headerGroup = headerGroup;
    this.insulinHeader = insulinHeader;
    this.marDueStateSelector = marDueStateSelector;
    this.marStatusHeaderDivider = marStatusHeaderDivider;
    this.marStatusOffline = marStatusOffline;
    this.marStatusOfflineModeLayout = marStatusOfflineModeLayout;
    this.marStatusOrderingSelector = marStatusOrderingSelector;
    this.marStatusRecyclerView = marStatusRecyclerView;
    this.marStatusRefreshButton = marStatusRefreshButton;
    this.marStatusScrollHint = marStatusScrollHint;
    this.marStatusSearchBar = marStatusSearchBar;
    this.marStatusSearchTerm = marStatusSearchTerm;
    this.marStatusToolbarDivider = marStatusToolbarDivider;
    this.marStatusWardSelector = marStatusWardSelector;
    this.morningHeader = morningHeader;
    this.nightHeader = nightHeader;
    this.noonHeader = noonHeader;
    this.prnHeader = prnHeader;
    this.progressBar = progressBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.toolbarCarerName = toolbarCarerName;
    this.txtLastSyncDate = txtLastSyncDate;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.warfarinHeader = warfarinHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since inflate with true would return parent
    // rather than the new root; parent is still passed so the LayoutParams fit it.
    View root = inflater.inflate(R.layout.mar_status_screen, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarStatusScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may stay null.
    int id;
    // Required checks run in field order and the first failure wins: with both datePicker and
    // toolbar absent, the exception names datePicker alone.
    missingId: {
      // Looked up but never checked, so this field may be null even though barrierToolbar is
      // required.
      Barrier barrierCarerName = ViewBindings.findChildViewById(rootView, R.id.barrierCarerName);
      Barrier barrierToolbar = ViewBindings.findChildViewById(rootView, R.id.barrierToolbar);
      if (barrierToolbar == null) {
        id = R.id.barrierToolbar;
        break missingId;
      }
      DatePickerButton datePicker = ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        id = R.id.datePicker;
        break missingId;
      }
      MARRoundHeaderView eveningHeader = ViewBindings.findChildViewById(rootView, R.id.eveningHeader);
      Group headerGroup = ViewBindings.findChildViewById(rootView, R.id.headerGroup);
      if (headerGroup == null) {
        id = R.id.headerGroup;
        break missingId;
      }
      MARRoundHeaderView insulinHeader = ViewBindings.findChildViewById(rootView, R.id.insulinHeader);
      SwitchCompat marDueStateSelector = ViewBindings.findChildViewById(rootView, R.id.marDueStateSelector);
      if (marDueStateSelector == null) {
        id = R.id.marDueStateSelector;
        break missingId;
      }
      View marStatusHeaderDivider = ViewBindings.findChildViewById(rootView, R.id.marStatusHeaderDivider);
      TextView marStatusOffline = ViewBindings.findChildViewById(rootView, R.id.marStatusOffline);
      if (marStatusOffline == null) {
        id = R.id.marStatusOffline;
        break missingId;
      }
      // Found as a plain View and null-checked before OfflineLayoutBinding.bind, so that call
      // never receives null. Anything it throws propagates out of this bind uncaught.
      View marStatusOfflineModeLayout = ViewBindings.findChildViewById(rootView, R.id.marStatusOfflineModeLayout);
      if (marStatusOfflineModeLayout == null) {
        id = R.id.marStatusOfflineModeLayout;
        break missingId;
      }
      // The nested binding is built before the remaining lookups. A failure inside the offline
      // section is therefore reported ahead of any later missing view, such as
      // marStatusOrderingSelector.
      OfflineLayoutBinding binding_marStatusOfflineModeLayout = OfflineLayoutBinding.bind(marStatusOfflineModeLayout);
      PatientsSortingPicker marStatusOrderingSelector = ViewBindings.findChildViewById(rootView, R.id.marStatusOrderingSelector);
      if (marStatusOrderingSelector == null) {
        id = R.id.marStatusOrderingSelector;
        break missingId;
      }
      RecyclerView marStatusRecyclerView = ViewBindings.findChildViewById(rootView, R.id.marStatusRecyclerView);
      if (marStatusRecyclerView == null) {
        id = R.id.marStatusRecyclerView;
        break missingId;
      }
      RefreshButton marStatusRefreshButton = ViewBindings.findChildViewById(rootView, R.id.marStatusRefreshButton);
      if (marStatusRefreshButton == null) {
        id = R.id.marStatusRefreshButton;
        break missingId;
      }
      TextView marStatusScrollHint = ViewBindings.findChildViewById(rootView, R.id.marStatusScrollHint);
      if (marStatusScrollHint == null) {
        id = R.id.marStatusScrollHint;
        break missingId;
      }
      ConstraintLayout marStatusSearchBar = ViewBindings.findChildViewById(rootView, R.id.marStatusSearchBar);
      EditText marStatusSearchTerm = ViewBindings.findChildViewById(rootView, R.id.marStatusSearchTerm);
      if (marStatusSearchTerm == null) {
        id = R.id.marStatusSearchTerm;
        break missingId;
      }
      View marStatusToolbarDivider = ViewBindings.findChildViewById(rootView, R.id.marStatusToolbarDivider);
      WardSelector marStatusWardSelector = ViewBindings.findChildViewById(rootView, R.id.marStatusWardSelector);
      if (marStatusWardSelector == null) {
        id = R.id.marStatusWardSelector;
        break missingId;
      }
      // Like eveningHeader, insulinHeader and warfarinHeader, these round headers are optional and
      // never checked.
      MARRoundHeaderView morningHeader = ViewBindings.findChildViewById(rootView, R.id.morningHeader);
      MARRoundHeaderView nightHeader = ViewBindings.findChildViewById(rootView, R.id.nightHeader);
      MARRoundHeaderView noonHeader = ViewBindings.findChildViewById(rootView, R.id.noonHeader);
      MARRoundHeaderView prnHeader = ViewBindings.findChildViewById(rootView, R.id.prnHeader);
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      // The resource id, shimmer_view_container, differs from the field name, so a search for one
      // will not find the other.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        id = R.id.shimmer_view_container;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView toolbarCarerName = ViewBindings.findChildViewById(rootView, R.id.toolbarCarerName);
      if (toolbarCarerName == null) {
        id = R.id.toolbarCarerName;
        break missingId;
      }
      TextView txtLastSyncDate = ViewBindings.findChildViewById(rootView, R.id.txtLastSyncDate);
      if (txtLastSyncDate == null) {
        id = R.id.txtLastSyncDate;
        break missingId;
      }
      // view16 through view22 are fetched without checks and passed on as found, null or not.
      View view16 = ViewBindings.findChildViewById(rootView, R.id.view16);
      View view17 = ViewBindings.findChildViewById(rootView, R.id.view17);
      View view18 = ViewBindings.findChildViewById(rootView, R.id.view18);
      View view19 = ViewBindings.findChildViewById(rootView, R.id.view19);
      View view20 = ViewBindings.findChildViewById(rootView, R.id.view20);
      View view21 = ViewBindings.findChildViewById(rootView, R.id.view21);
      View view22 = ViewBindings.findChildViewById(rootView, R.id.view22);
      MARRoundHeaderView warfarinHeader = ViewBindings.findChildViewById(rootView, R.id.warfarinHeader);
      // Reached only after every required lookup and the nested bind succeeded; arguments follow
      // the constructor's parameter order.
      return new MarStatusScreenBinding((ConstraintLayout) rootView, barrierCarerName, barrierToolbar,
          datePicker, eveningHeader, headerGroup, insulinHeader, marDueStateSelector,
          marStatusHeaderDivider, marStatusOffline, binding_marStatusOfflineModeLayout,
          marStatusOrderingSelector, marStatusRecyclerView, marStatusRefreshButton,
          marStatusScrollHint, marStatusSearchBar, marStatusSearchTerm, marStatusToolbarDivider,
          marStatusWardSelector, morningHeader, nightHeader, noonHeader, prnHeader, progressBar,
          shimmerViewContainer, toolbar, toolbarCarerName, txtLastSyncDate, view16, view17, view18,
          view19, view20, view21, view22, warfarinHeader);
    }
    // getResourceName returns "package:type/entry", e.g. "co.uk.velmelin.vcare.emar.v2:id/toolbar".
    // A missing view is then reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller that catches it is never left holding a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
