/*
 * Binds the skip_warfarin_item layout, a ConstraintLayout row for one drug: name, dosage
 * instruction, stock-counted label, stock quantities, a round image and a QuantityPickerView. The
 * inflate overloads create the row and hand it to bind. bind resolves the six children by id and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.QuantityPickerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SkipWarfarinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDrugDosageInstruction;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library. The view with this id must
   * be of that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView dialogDrugImage;

  @NonNull
  public final TextView dialogDrugIsStockCounted;

  @NonNull
  public final TextView dialogDrugName;

  @NonNull
  public final TextView dialogDrugStockQuantities;

  /**
   * QuantityPickerView is an app view class; bind only checks that a view of that class carries
   * this id.
   */
  @NonNull
  public final QuantityPickerView quantityPicker;

  private SkipWarfarinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDrugDosageInstruction, @NonNull CircleImageView dialogDrugImage,
      @NonNull TextView dialogDrugIsStockCounted, @NonNull TextView dialogDrugName,
      @NonNull TextView dialogDrugStockQuantities, @NonNull QuantityPickerView quantityPicker) {
    this.rootView = rootView;
    this.dialogDrugDosageInstruction = dialogDrugDosageInstruction;
    this.dialogDrugImage = dialogDrugImage;
    this.dialogDrugIsStockCounted = dialogDrugIsStockCounted;
    this.dialogDrugName = dialogDrugName;
    this.dialogDrugStockQuantities = dialogDrugStockQuantities;
    this.quantityPicker = quantityPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are not applied to the returned row.
   */
  @NonNull
  public static SkipWarfarinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipWarfarinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row layout params from parent without
    // adding it. With attachToParent true, the row is added afterwards, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.skip_warfarin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipWarfarinItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, a layout lacking both dialogDrugName and
    // quantityPicker reports dialogDrugName, the first one checked.
    missingId: {
      id = R.id.dialogDrugDosageInstruction;
      TextView dialogDrugDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugDosageInstruction == null) {
        break missingId;
      }

      id = R.id.dialogDrugImage;
      CircleImageView dialogDrugImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugImage == null) {
        break missingId;
      }

      id = R.id.dialogDrugIsStockCounted;
      TextView dialogDrugIsStockCounted = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugIsStockCounted == null) {
        break missingId;
      }

      id = R.id.dialogDrugName;
      TextView dialogDrugName = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugName == null) {
        break missingId;
      }

      id = R.id.dialogDrugStockQuantities;
      TextView dialogDrugStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugStockQuantities == null) {
        break missingId;
      }

      id = R.id.quantityPicker;
      QuantityPickerView quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, such as one of the row's own children.
      return new SkipWarfarinItemBinding((ConstraintLayout) rootView, dialogDrugDosageInstruction,
          dialogDrugImage, dialogDrugIsStockCounted, dialogDrugName, dialogDrugStockQuantities,
          quantityPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
