/*
 * Binds medicine_history_screen_content. inflate merges this layout into a parent, and
 * MedicineHistoryScreenBinding also binds it as an include. Besides plain views it holds two
 * nested bindings, built by passing the included roots to
 * DialogHistoryMedicineInformationBinding.bind and MedicineHistoryDialogTitleBarBinding.bind.
 * Lookups run in field order, and each nested bind runs right after its include is found, so a
 * failure inside an include is thrown before later views of this layout are checked.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryListView;

public final class MedicineHistoryScreenContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding for the included information section; its own views are reached through it, not
   * as fields here.
   */
  @NonNull
  public final DialogHistoryMedicineInformationBinding dhminfoLayout;

  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  @NonNull
  public final View dialogTitleAnchor;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final MedicineHistoryListView medicineHistoryList;

  /**
   * Nested binding for the included title bar, giving access to its close button and title.
   */
  @NonNull
  public final MedicineHistoryDialogTitleBarBinding mhdtitleLayout;

  private MedicineHistoryScreenContentBinding(@NonNull View rootView,
      @NonNull DialogHistoryMedicineInformationBinding dhminfoLayout,
      @NonNull ConstraintLayout dialogScreenMainContent, @NonNull View dialogTitleAnchor,
      @NonNull Button gotItButton, @NonNull MedicineHistoryListView medicineHistoryList,
      @NonNull MedicineHistoryDialogTitleBarBinding mhdtitleLayout) {
    this.rootView = rootView;
    this.dhminfoLayout = dhminfoLayout;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.gotItButton = gotItButton;
    this.medicineHistoryList = medicineHistoryList;
    this.mhdtitleLayout = mhdtitleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the merged children are added straight into it.
   */
  @NonNull
  public static MedicineHistoryScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with a message naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching makes parent the root that bind searches, so getRoot() returns parent.
    inflater.inflate(R.layout.medicine_history_screen_content, parent);
    return bind(parent);
  }

  @NonNull
  public static MedicineHistoryScreenContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id holds the last id tried, so a break names the first missing view in field order.
    missingId: {
      id = R.id.dhminfoLayout;
      View dhminfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhminfoLayout == null) {
        break missingId;
      }
      // Bound at once, so a view missing inside the information include throws from the nested
      // bind before dialogScreenMainContent is looked up.
      DialogHistoryMedicineInformationBinding binding_dhminfoLayout = DialogHistoryMedicineInformationBinding
          .bind(dhminfoLayout);

      id = R.id.dialogScreenMainContent;
      ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      View dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.medicineHistoryList;
      MedicineHistoryListView medicineHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (medicineHistoryList == null) {
        break missingId;
      }

      id = R.id.mhdtitleLayout;
      View mhdtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mhdtitleLayout == null) {
        break missingId;
      }
      // The nested bind reports its own missing close button, title or background; that exception
      // passes straight through.
      MedicineHistoryDialogTitleBarBinding binding_mhdtitleLayout = MedicineHistoryDialogTitleBarBinding
          .bind(mhdtitleLayout);

      return new MedicineHistoryScreenContentBinding(rootView, binding_dhminfoLayout,
          dialogScreenMainContent, dialogTitleAnchor, gotItButton, medicineHistoryList,
          binding_mhdtitleLayout);
    }
    // Only views looked up directly here reach this point, because failures inside the includes
    // throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
