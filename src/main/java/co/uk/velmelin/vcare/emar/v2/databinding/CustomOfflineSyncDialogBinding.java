/*
 * Holds references to every view of the offline-sync dialog layout, whose root is a ScrollView.
 * The dialog has a title and description, a warning image, a close image, three buttons, a radio
 * group with two radio buttons, and four ConstraintLayout barriers. Callers get an instance
 * through inflate, which builds the tree and delegates to bind, or by calling bind on a tree they
 * already have. bind checks all fourteen children one after another and fills the fields only if
 * each is present. The first absent id, in the order the fields are declared, aborts the lookup
 * and is reported by resource name in a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class CustomOfflineSyncDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Barriers are ConstraintLayout helper views, not visible widgets. They are still looked up and
   * required like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDescView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierImageWarning;

  @NonNull
  public final Barrier barrierTitleBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnUnderStand;

  @NonNull
  public final ImageView imageWarningSign;

  @NonNull
  public final ImageView imgCloseBtn;

  /**
   * The group and each radio button are resolved by their own ids. Callers can query the group's
   * checked button id or read each button's checked state directly.
   */
  @NonNull
  public final RadioGroup radioGrpOfflineSycn;

  @NonNull
  public final RadioButton radioMoveToInternet;

  @NonNull
  public final RadioButton radioRiskOfLoosingData;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after all fourteen lookups have succeeded. The argument order
   * must match the field order used in bind's final call.
   */
  private CustomOfflineSyncDialogBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierDescView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierImageWarning, @NonNull Barrier barrierTitleBar,
      @NonNull Button btnCancel, @NonNull Button btnProceed, @NonNull Button btnUnderStand,
      @NonNull ImageView imageWarningSign, @NonNull ImageView imgCloseBtn,
      @NonNull RadioGroup radioGrpOfflineSycn, @NonNull RadioButton radioMoveToInternet,
      @NonNull RadioButton radioRiskOfLoosingData, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrierDescView = barrierDescView;
    this.barrierEnd = barrierEnd;
    this.barrierImageWarning = barrierImageWarning;
    this.barrierTitleBar = barrierTitleBar;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.btnUnderStand = btnUnderStand;
    this.imageWarningSign = imageWarningSign;
    this.imgCloseBtn = imgCloseBtn;
    this.radioGrpOfflineSycn = radioGrpOfflineSycn;
    this.radioMoveToInternet = radioMoveToInternet;
    this.radioRiskOfLoosingData = radioRiskOfLoosingData;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView, which is the view a dialog or container should show.
    return rootView;
  }

  @NonNull
  public static CustomOfflineSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOfflineSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent afterwards, and
    // only when requested, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_offline_sync_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOfflineSyncDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on any break, it identifies the missing view. For
    // example, if radioMoveToInternet is missing, the first ten lookups succeed, id becomes
    // R.id.radioMoveToInternet, and the block is left before the last three are attempted.
    missingId: {
      id = R.id.barrierDescView;
      Barrier barrierDescView = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescView == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierImageWarning;
      Barrier barrierImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageWarning == null) {
        break missingId;
      }

      id = R.id.barrierTitleBar;
      Barrier barrierTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnUnderStand;
      Button btnUnderStand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderStand == null) {
        break missingId;
      }

      id = R.id.imageWarningSign;
      ImageView imageWarningSign = ViewBindings.findChildViewById(rootView, id);
      if (imageWarningSign == null) {
        break missingId;
      }

      id = R.id.imgCloseBtn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.radioGrpOfflineSycn;
      RadioGroup radioGrpOfflineSycn = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpOfflineSycn == null) {
        break missingId;
      }

      id = R.id.radioMoveToInternet;
      RadioButton radioMoveToInternet = ViewBindings.findChildViewById(rootView, id);
      if (radioMoveToInternet == null) {
        break missingId;
      }

      id = R.id.radioRiskOfLoosingData;
      RadioButton radioRiskOfLoosingData = ViewBindings.findChildViewById(rootView, id);
      if (radioRiskOfLoosingData == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new CustomOfflineSyncDialogBinding((ScrollView) rootView, barrierDescView, barrierEnd,
          barrierImageWarning, barrierTitleBar, btnCancel, btnProceed, btnUnderStand,
          imageWarningSign, imgCloseBtn, radioGrpOfflineSycn, radioMoveToInternet,
          radioRiskOfLoosingData, txtDesc, txtTitle);
    }
    // Only reached by a break out of the labeled block. The message ends with the full resource
    // name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
