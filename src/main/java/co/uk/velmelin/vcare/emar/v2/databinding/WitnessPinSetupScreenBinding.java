/*
 * Holds the views of the witness PIN setup layout so callers can reach them through typed fields
 * instead of looking each one up by id. Both inflate methods create the layout's view tree and
 * pass its root to bind. bind finds every required child by id, wraps the offline section in its
 * own nested binding, and hands all of them to the private constructor. If any required child is
 * missing, bind fails at once rather than returning a partly filled binding.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

public final class WitnessPinSetupScreenBinding implements ViewBinding {
  /**
   * The layout root, which must be a ScrollView because bind casts the view it is given to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a plain view: bind wraps the child found under this id with
   * OfflineLayoutBinding.bind.
   */
  @NonNull
  public final OfflineLayoutBinding aboutOfflineModeLayout;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CircularProgressButton btnSetUp;

  @NonNull
  public final EditText editPin;

  @NonNull
  public final EditText editRePin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutSuccessResponse;

  @NonNull
  public final ConstraintLayout layoutWitnessPinSetUp;

  @NonNull
  public final TextView marStatusOffline;

  @NonNull
  public final TextInputLayout pinContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout rePinContainer;

  @NonNull
  public final TextView subTitleWitness;

  @NonNull
  public final TextView titleWitness;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrormessage;

  @NonNull
  public final TextView txtSuccessMessage;

  /**
   * Private, so bind is the only way to build an instance, and it runs only once every required
   * view has been found.
   */
  private WitnessPinSetupScreenBinding(@NonNull ScrollView rootView,
      @NonNull OfflineLayoutBinding aboutOfflineModeLayout, @NonNull Barrier barrierHeader,
      @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull CircularProgressButton btnSetUp,
      @NonNull EditText editPin, @NonNull EditText editRePin, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutButtons, @NonNull ConstraintLayout layoutSuccessResponse,
      @NonNull ConstraintLayout layoutWitnessPinSetUp, @NonNull TextView marStatusOffline,
      @NonNull TextInputLayout pinContainer, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout rePinContainer, @NonNull TextView subTitleWitness,
      @NonNull TextView titleWitness, @NonNull Toolbar toolbar, @NonNull TextView txtErrormessage,
      @NonNull TextView txtSuccessMessage) {
    this.rootView = rootView;
    this.aboutOfflineModeLayout = aboutOfflineModeLayout;
    this.barrierHeader = barrierHeader;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSetUp = btnSetUp;
    this.editPin = editPin;
    this.editRePin = editRePin;
    this.guideline = guideline;
    this.layoutButtons = layoutButtons;
    this.layoutSuccessResponse = layoutSuccessResponse;
    this.layoutWitnessPinSetUp = layoutWitnessPinSetUp;
    this.marStatusOffline = marStatusOffline;
    this.pinContainer = pinContainer;
    this.progressBar = progressBar;
    this.rePinContainer = rePinContainer;
    this.subTitleWitness = subTitleWitness;
    this.titleWitness = titleWitness;
    this.toolbar = toolbar;
    this.txtErrormessage = txtErrormessage;
    this.txtSuccessMessage = txtSuccessMessage;
  }

  /**
   * Returns the same ScrollView that bind received, so callers can add it to a window or parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static WitnessPinSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; with true, the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static WitnessPinSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns the layout's own root rather than
    // the parent, which is what bind needs; it is then added by hand below if asked.
    View root = inflater.inflate(R.layout.witness_pin_setup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in declaration order, so only the first missing id is reported, even if later
   * ones are also absent.
   */
  @NonNull
  public static WitnessPinSetupScreenBinding bind(@NonNull View rootView) {
    // Any required view that is not found leaves the block with its id for the error below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, which the code after the block turns into the error message.
    missingId: {
      id = R.id.aboutOfflineModeLayout;
      View aboutOfflineModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutOfflineModeLayout == null) {
        break missingId;
      }
      // The offline section is bound before the remaining lookups, so a failure inside the nested
      // bind surfaces before any later id here is checked.
      OfflineLayoutBinding binding_aboutOfflineModeLayout = OfflineLayoutBinding.bind(aboutOfflineModeLayout);

      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSetUp;
      CircularProgressButton btnSetUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUp == null) {
        break missingId;
      }

      id = R.id.editPin;
      EditText editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.editRePin;
      EditText editRePin = ViewBindings.findChildViewById(rootView, id);
      if (editRePin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutSuccessResponse;
      ConstraintLayout layoutSuccessResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessResponse == null) {
        break missingId;
      }

      id = R.id.layoutWitnessPinSetUp;
      ConstraintLayout layoutWitnessPinSetUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWitnessPinSetUp == null) {
        break missingId;
      }

      id = R.id.marStatusOffline;
      TextView marStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (marStatusOffline == null) {
        break missingId;
      }

      id = R.id.pinContainer;
      TextInputLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rePinContainer;
      TextInputLayout rePinContainer = ViewBindings.findChildViewById(rootView, id);
      if (rePinContainer == null) {
        break missingId;
      }

      // The resource ids for the two witness titles use underscores while their fields use camel
      // case, so a search by field name will not find them in the layout.
      id = R.id.sub_title_witness;
      TextView subTitleWitness = ViewBindings.findChildViewById(rootView, id);
      if (subTitleWitness == null) {
        break missingId;
      }

      id = R.id.title_witness;
      TextView titleWitness = ViewBindings.findChildViewById(rootView, id);
      if (titleWitness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtErrormessage;
      TextView txtErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrormessage == null) {
        break missingId;
      }

      id = R.id.txtSuccessMessage;
      TextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; a root that is not a ScrollView throws
      // a ClassCastException here.
      return new WitnessPinSetupScreenBinding((ScrollView) rootView, binding_aboutOfflineModeLayout,
          barrierHeader, btnCancel, btnClose, btnSetUp, editPin, editRePin, guideline,
          layoutButtons, layoutSuccessResponse, layoutWitnessPinSetUp, marStatusOffline,
          pinContainer, progressBar, rePinContainer, subTitleWitness, titleWitness, toolbar,
          txtErrormessage, txtSuccessMessage);
    }
    // getResourceName returns the full package:type/entry name, so a missing btnClose yields a
    // message ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
