/*
 * Gives typed access to the views of the about_screen layout, whose root is a ScrollView.
 * inflate() builds the layout and passes its root to bind(). bind() looks up each required child
 * by id, wraps the included offline layout in its own OfflineLayoutBinding and stores them all in
 * final fields. The constructor is private and only bind() calls it, so every field is non-null
 * once an instance exists. A layout lacking any of the ten ids fails with NullPointerException
 * instead.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.utils.LabelValue;

public final class AboutScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutContactUs;

  @NonNull
  public final LabelValue aboutDeviceId;

  @NonNull
  public final LabelValue aboutEmail;

  @NonNull
  public final GridLayout aboutGrid;

  @NonNull
  public final ImageView aboutLogo;

  /**
   * A nested binding for the included layout, not a View; reach its views through this object.
   */
  @NonNull
  public final OfflineLayoutBinding aboutOfflineModeLayout;

  @NonNull
  public final LabelValue aboutPhone;

  @NonNull
  public final LabelValue aboutWeb;

  @NonNull
  public final TextView marStatusOffline;

  @NonNull
  public final Toolbar toolbar;

  private AboutScreenBinding(@NonNull ScrollView rootView, @NonNull TextView aboutContactUs,
      @NonNull LabelValue aboutDeviceId, @NonNull LabelValue aboutEmail,
      @NonNull GridLayout aboutGrid, @NonNull ImageView aboutLogo,
      @NonNull OfflineLayoutBinding aboutOfflineModeLayout, @NonNull LabelValue aboutPhone,
      @NonNull LabelValue aboutWeb, @NonNull TextView marStatusOffline, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutContactUs = aboutContactUs;
    this.aboutDeviceId = aboutDeviceId;
    this.aboutEmail = aboutEmail;
    this.aboutGrid = aboutGrid;
    this.aboutLogo = aboutLogo;
    this.aboutOfflineModeLayout = aboutOfflineModeLayout;
    this.aboutPhone = aboutPhone;
    this.aboutWeb = aboutWeb;
    this.marStatusOffline = marStatusOffline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself rather than
    // the parent, and attaching is done by hand next. Passing a parent still lets it supply layout
    // params.
    View root = inflater.inflate(R.layout.about_screen, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup. After a break, the
      // variable therefore holds the first id, in this order, that was not found.
      id = R.id.aboutContactUs;
      TextView aboutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutContactUs == null) {
        break missingId;
      }

      id = R.id.aboutDeviceId;
      LabelValue aboutDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceId == null) {
        break missingId;
      }

      id = R.id.aboutEmail;
      LabelValue aboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmail == null) {
        break missingId;
      }

      id = R.id.aboutGrid;
      GridLayout aboutGrid = ViewBindings.findChildViewById(rootView, id);
      if (aboutGrid == null) {
        break missingId;
      }

      id = R.id.aboutLogo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.aboutOfflineModeLayout;
      // The included layout is looked up as a plain View and checked for null. Only then is it
      // handed to OfflineLayoutBinding.bind to bind its own children.
      View aboutOfflineModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutOfflineModeLayout == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_aboutOfflineModeLayout = OfflineLayoutBinding.bind(aboutOfflineModeLayout);

      id = R.id.aboutPhone;
      LabelValue aboutPhone = ViewBindings.findChildViewById(rootView, id);
      if (aboutPhone == null) {
        break missingId;
      }

      id = R.id.aboutWeb;
      LabelValue aboutWeb = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeb == null) {
        break missingId;
      }

      id = R.id.marStatusOffline;
      TextView marStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (marStatusOffline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root passed to bind()
      // to be a ScrollView; otherwise a ClassCastException is thrown.
      return new AboutScreenBinding((ScrollView) rootView, aboutContactUs, aboutDeviceId, aboutEmail,
          aboutGrid, aboutLogo, binding_aboutOfflineModeLayout, aboutPhone, aboutWeb,
          marStatusOffline, toolbar);
    }
    // Turns the numeric id of the first absent view into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
