/*
 * Holds typed references to the views of the patient list screen under a ConstraintLayout root.
 * These are a toolbar and divider, a search bar with its EditText, status and ward selectors, a
 * sorting picker, refresh and add buttons, the patient RecyclerView, a ProgressBar and a
 * master-detail divider with its Guideline. Every view is required. bind looks each one up by id
 * in a fixed order and throws on the first that is absent, so a finished binding has no null
 * fields. inflate loads the screen layout, optionally adds it to a parent, and then hands it to
 * bind.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

/**
 * The fields are final and set once by the private constructor. Nothing is looked up again later,
 * so a binding stays tied to the root it was built from.
 */
public final class PatientsListScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View masterDetailDivider;

  /**
   * A Guideline is a ConstraintLayout helper, but it has an id like any other view, so bind finds
   * it the same way.
   */
  @NonNull
  public final Guideline masterDetailSeparator;

  @NonNull
  public final ImageButton patientAddButton;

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

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private PatientsListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View masterDetailDivider, @NonNull Guideline masterDetailSeparator,
      @NonNull ImageButton patientAddButton, @NonNull RefreshButton patientRefreshButton,
      @NonNull StatusSelector patientStatusSelector, @NonNull WardSelector patientWardSelector,
      @NonNull RecyclerView patientsListRecyclerView,
      @NonNull PatientsSortingPicker patientsOrderingSelector, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchBar, @NonNull EditText searchTerm, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.masterDetailDivider = masterDetailDivider;
    this.masterDetailSeparator = masterDetailSeparator;
    this.patientAddButton = patientAddButton;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientsListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the screen is left detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientsListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.patients_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientsListScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The labeled block lets any failed check skip all later lookups with one break. Because id is
    // assigned before every lookup, it names the view that failed.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both progressBar and toolbar are missing, only progressBar is named, because it is
      // checked first.
      id = R.id.masterDetailDivider;
      View masterDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (masterDetailDivider == null) {
        break missingId;
      }

      id = R.id.masterDetailSeparator;
      Guideline masterDetailSeparator = ((Guideline) ViewBindings.findChildViewById(rootView, id));
      if (masterDetailSeparator == null) {
        break missingId;
      }

      id = R.id.patientAddButton;
      ImageButton patientAddButton = ((ImageButton) ViewBindings.findChildViewById(rootView, id));
      if (patientAddButton == null) {
        break missingId;
      }

      id = R.id.patientRefreshButton;
      // Custom view types such as this one are cast directly. A view with this id but a different
      // class throws ClassCastException, not the missing-view error.
      RefreshButton patientRefreshButton = ((RefreshButton) ViewBindings.findChildViewById(rootView, id));
      if (patientRefreshButton == null) {
        break missingId;
      }

      id = R.id.patientStatusSelector;
      StatusSelector patientStatusSelector = ((StatusSelector) ViewBindings.findChildViewById(rootView, id));
      if (patientStatusSelector == null) {
        break missingId;
      }

      id = R.id.patientWardSelector;
      WardSelector patientWardSelector = ((WardSelector) ViewBindings.findChildViewById(rootView, id));
      if (patientWardSelector == null) {
        break missingId;
      }

      id = R.id.patientsListRecyclerView;
      RecyclerView patientsListRecyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (patientsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.patientsOrderingSelector;
      PatientsSortingPicker patientsOrderingSelector = ((PatientsSortingPicker) ViewBindings.findChildViewById(rootView, id));
      if (patientsOrderingSelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      EditText searchTerm = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView must be a ConstraintLayout, or
      // this cast throws after all the lookups are done.
      return new PatientsListScreenBinding((ConstraintLayout) rootView, masterDetailDivider,
          masterDetailSeparator, patientAddButton, patientRefreshButton, patientStatusSelector,
          patientWardSelector, patientsListRecyclerView, patientsOrderingSelector, progressBar,
          searchBar, searchTerm, toolbar, toolbarDivider);
    }
    // id still holds the failed lookup's id. For example, a missing searchBar is reported as
    // "co.uk.velmelin.vcare.emar.v2:id/searchBar".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out of inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
