/*
 * Binds the activity_environment layout, rooted in a LinearLayout, to thirteen typed fields: five
 * EditText inputs, six buttons and two LinearLayout containers. The inflate overloads produce a
 * view tree and delegate to bind, which finds each child by id, stops at the first one absent and
 * reports it by resource name, and otherwise builds the instance through the private constructor.
 * Callers then reach the widgets directly through the public final fields; the binding keeps no
 * other state and never repeats its lookups.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ActivityEnvironmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout; it is the view bind was given, not
   * the result of a separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apiBaseUrlInput;

  @NonNull
  public final EditText authApiBaseUrlInput;

  @NonNull
  public final Button cancelCustomEnvironmentButton;

  @NonNull
  public final EditText consultationsApiBaseUrlInput;

  /**
   * Both containers are bound as plain LinearLayout references; only the container itself is
   * checked, not any particular children inside it.
   */
  @NonNull
  public final LinearLayout customEnvironmentPick;

  @NonNull
  public final LinearLayout defaultEnvironmentPick;

  @NonNull
  public final Button environmentCustomButton;

  @NonNull
  public final Button environmentPickButton;

  @NonNull
  public final Button environmentProdButton;

  @NonNull
  public final Button environmentStagingButton;

  @NonNull
  public final EditText environmentValue;

  @NonNull
  public final Button saveCustomEnvironmentButton;

  @NonNull
  public final EditText vitalsApiBaseUrlInput;

  /**
   * Reachable only from bind, so every field holds a view that bind confirmed present.
   */
  private ActivityEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText apiBaseUrlInput, @NonNull EditText authApiBaseUrlInput,
      @NonNull Button cancelCustomEnvironmentButton,
      @NonNull EditText consultationsApiBaseUrlInput,
      @NonNull LinearLayout customEnvironmentPick,
      @NonNull LinearLayout defaultEnvironmentPick, @NonNull Button environmentCustomButton,
      @NonNull Button environmentPickButton, @NonNull Button environmentProdButton,
      @NonNull Button environmentStagingButton, @NonNull EditText environmentValue,
      @NonNull Button saveCustomEnvironmentButton, @NonNull EditText vitalsApiBaseUrlInput) {
    this.rootView = rootView;
    this.apiBaseUrlInput = apiBaseUrlInput;
    this.authApiBaseUrlInput = authApiBaseUrlInput;
    this.cancelCustomEnvironmentButton = cancelCustomEnvironmentButton;
    this.consultationsApiBaseUrlInput = consultationsApiBaseUrlInput;
    this.customEnvironmentPick = customEnvironmentPick;
    this.defaultEnvironmentPick = defaultEnvironmentPick;
    this.environmentCustomButton = environmentCustomButton;
    this.environmentPickButton = environmentPickButton;
    this.environmentProdButton = environmentProdButton;
    this.environmentStagingButton = environmentStagingButton;
    this.environmentValue = environmentValue;
    this.saveCustomEnvironmentButton = saveCustomEnvironmentButton;
    this.vitalsApiBaseUrlInput = vitalsApiBaseUrlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent;
    // attaching is done separately with addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched, so the message names the first missing view in the order
    // below.
    missingId: {
      id = R.id.apiBaseUrlInput;
      // The lookup result is cast to the declared local type, so an id reused on a non-EditText
      // view fails with ClassCastException rather than a missing-view error.
      EditText apiBaseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (apiBaseUrlInput == null) {
        break missingId;
      }

      id = R.id.authApiBaseUrlInput;
      EditText authApiBaseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (authApiBaseUrlInput == null) {
        break missingId;
      }

      id = R.id.cancelCustomEnvironmentButton;
      Button cancelCustomEnvironmentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCustomEnvironmentButton == null) {
        break missingId;
      }

      id = R.id.consultationsApiBaseUrlInput;
      EditText consultationsApiBaseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (consultationsApiBaseUrlInput == null) {
        break missingId;
      }

      // Containers are looked up like any widget; a layout change that removes or renames this id
      // makes bind throw.
      id = R.id.customEnvironmentPick;
      LinearLayout customEnvironmentPick = ViewBindings.findChildViewById(rootView, id);
      if (customEnvironmentPick == null) {
        break missingId;
      }

      id = R.id.defaultEnvironmentPick;
      LinearLayout defaultEnvironmentPick = ViewBindings.findChildViewById(rootView, id);
      if (defaultEnvironmentPick == null) {
        break missingId;
      }

      id = R.id.environmentCustomButton;
      Button environmentCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentCustomButton == null) {
        break missingId;
      }

      id = R.id.environmentPickButton;
      Button environmentPickButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentPickButton == null) {
        break missingId;
      }

      id = R.id.environmentProdButton;
      Button environmentProdButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentProdButton == null) {
        break missingId;
      }

      id = R.id.environmentStagingButton;
      Button environmentStagingButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentStagingButton == null) {
        break missingId;
      }

      id = R.id.environmentValue;
      EditText environmentValue = ViewBindings.findChildViewById(rootView, id);
      if (environmentValue == null) {
        break missingId;
      }

      id = R.id.saveCustomEnvironmentButton;
      Button saveCustomEnvironmentButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCustomEnvironmentButton == null) {
        break missingId;
      }

      id = R.id.vitalsApiBaseUrlInput;
      EditText vitalsApiBaseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (vitalsApiBaseUrlInput == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; this runs only after
      // all thirteen lookups have passed.
      return new ActivityEnvironmentBinding((LinearLayout) rootView, apiBaseUrlInput,
          authApiBaseUrlInput, cancelCustomEnvironmentButton, consultationsApiBaseUrlInput,
          customEnvironmentPick, defaultEnvironmentPick, environmentCustomButton,
          environmentPickButton, environmentProdButton, environmentStagingButton,
          environmentValue, saveCustomEnvironmentButton, vitalsApiBaseUrlInput);
    }
    // Converts the failing int id into its readable resource name, for example one ending in
    // ":id/environmentValue" when that input is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
