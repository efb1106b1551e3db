/*
 * Gives typed access to the views of the activity_app_update layout, whose top view is a
 * ScrollView. Both inflate overloads end in bind, which looks up twelve child views by id and
 * passes them with the root to the private constructor, so every instance holds non-null final
 * references fixed at bind time. A layout lacking any of those ids makes bind throw rather than
 * return a partial binding.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Barriers are ConstraintLayout helpers, not visible widgets, yet bind still requires both, so
   * deleting one from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierBtnTop;

  @NonNull
  public final Button btnContinueWorking;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgAppUpgradeStatus;

  @NonNull
  public final ConstraintLayout layoutUpdateBtn;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtNewVersion;

  @NonNull
  public final TextView txtVersionUpgradeDesc;

  private ActivityAppUpdateBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogo,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierBtnTop,
      @NonNull Button btnContinueWorking, @NonNull Button btnOk, @NonNull Button btnUpdate,
      @NonNull ImageView imgAppUpgradeStatus, @NonNull ConstraintLayout layoutUpdateBtn,
      @NonNull TextView txtAppVersion, @NonNull TextView txtCurrentVersion,
      @NonNull TextView txtNewVersion, @NonNull TextView txtVersionUpgradeDesc) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.barrierBottom = barrierBottom;
    this.barrierBtnTop = barrierBtnTop;
    this.btnContinueWorking = btnContinueWorking;
    this.btnOk = btnOk;
    this.btnUpdate = btnUpdate;
    this.imgAppUpgradeStatus = imgAppUpgradeStatus;
    this.layoutUpdateBtn = layoutUpdateBtn;
    this.txtAppVersion = txtAppVersion;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtNewVersion = txtNewVersion;
    this.txtVersionUpgradeDesc = txtVersionUpgradeDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than the parent,
    // which bind needs for its ScrollView cast, while parent still lets the inflater build layout
    // params. When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just found absent;
    // lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.appLogo;
      // The result is assigned to a typed local, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierBtnTop;
      Barrier barrierBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnTop == null) {
        break missingId;
      }

      id = R.id.btnContinueWorking;
      Button btnContinueWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWorking == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_app_upgrade_status;
      ImageView imgAppUpgradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAppUpgradeStatus == null) {
        break missingId;
      }

      id = R.id.layoutUpdateBtn;
      ConstraintLayout layoutUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateBtn == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtCurrentVersion;
      TextView txtCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      id = R.id.txtNewVersion;
      TextView txtNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtNewVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionUpgradeDesc;
      TextView txtVersionUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionUpgradeDesc == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here, and only
      // after all twelve lookups have succeeded.
      return new ActivityAppUpdateBinding((ScrollView) rootView, appLogo, barrierBottom,
          barrierBtnTop, btnContinueWorking, btnOk, btnUpdate, imgAppUpgradeStatus,
          layoutUpdateBtn, txtAppVersion, txtCurrentVersion, txtNewVersion,
          txtVersionUpgradeDesc);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing btnOk gives
    // a message ending in ":id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
