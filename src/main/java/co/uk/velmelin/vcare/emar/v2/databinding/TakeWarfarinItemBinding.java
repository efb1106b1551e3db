/*
 * Binds one medicine row layout of the warfarin screen: a ConstraintLayout root with name, dosage
 * and stock text, an image and a quantity picker. inflate always creates the row detached, adds it
 * to a parent only on request, and passes the new root to bind. bind looks up six required
 * children in a fixed order, throws naming the first one missing, and casts the root to
 * ConstraintLayout.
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

/**
 * A view binding for the Take Warfarin Screen Medicine item view.
 */
public final class TakeWarfarinItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot needs no cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDrugDosageInstruction;

  /**
   * An ImageView subclass from the hdodenhof circleimageview library that draws its image clipped
   * to a circle.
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
   * An app view; the lookup result is cast to it, so a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final QuantityPickerView quantityPicker;

  private TakeWarfarinItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static TakeWarfarinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is created detached and its root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeWarfarinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets bind receive the row's root instead of
    // the parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.take_warfarin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeWarfarinItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it; if both
    // dialogDrugName and quantityPicker are missing, the message names dialogDrugName, which is
    // checked first.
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

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new TakeWarfarinItemBinding((ConstraintLayout) rootView, dialogDrugDosageInstruction,
          dialogDrugImage, dialogDrugIsStockCounted, dialogDrugName, dialogDrugStockQuantities,
          quantityPicker);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
