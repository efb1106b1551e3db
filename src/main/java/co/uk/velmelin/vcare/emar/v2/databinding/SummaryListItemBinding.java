/*
 * Wraps one summary_list_item row and exposes its check box, drug image, drug name text and dosage
 * text. The layout's own root must be a ConstraintLayout. inflate creates it as a standalone view
 * and may add it to a parent, then bind looks up the four child views and casts the root. Any
 * missing child aborts with a NullPointerException that names its ID.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SummaryListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root, so getRoot can return it without
   * callers needing a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dialogSummaryCheckBox;

  @NonNull
  public final TextView dialogSummaryDrugDosage;

  @NonNull
  public final CircleImageView dialogSummaryDrugImage;

  @NonNull
  public final TextView dialogSummaryDrugName;

  private SummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dialogSummaryCheckBox, @NonNull TextView dialogSummaryDrugDosage,
      @NonNull CircleImageView dialogSummaryDrugImage, @NonNull TextView dialogSummaryDrugName) {
    this.rootView = rootView;
    this.dialogSummaryCheckBox = dialogSummaryCheckBox;
    this.dialogSummaryDrugDosage = dialogSummaryDrugDosage;
    this.dialogSummaryDrugImage = dialogSummaryDrugImage;
    this.dialogSummaryDrugName = dialogSummaryDrugName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build LayoutParams from, so the root's layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams while
    // leaving attachment to the flag below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogSummaryCheckBox;
      CheckBox dialogSummaryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryCheckBox == null) {
        break missingId;
      }

      id = R.id.dialogSummaryDrugDosage;
      TextView dialogSummaryDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryDrugDosage == null) {
        break missingId;
      }

      id = R.id.dialogSummaryDrugImage;
      CircleImageView dialogSummaryDrugImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryDrugImage == null) {
        break missingId;
      }

      id = R.id.dialogSummaryDrugName;
      TextView dialogSummaryDrugName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummaryDrugName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind receives a root that is not a
      // ConstraintLayout, even after all four lookups have succeeded.
      return new SummaryListItemBinding((ConstraintLayout) rootView, dialogSummaryCheckBox,
          dialogSummaryDrugDosage, dialogSummaryDrugImage, dialogSummaryDrugName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
