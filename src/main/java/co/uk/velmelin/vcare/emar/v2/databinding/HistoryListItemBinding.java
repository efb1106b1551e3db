/*
 * Binds one history row laid out in a FlexboxLayout, giving typed access to the text views of a
 * drug administration record and to a nested note binding. Both inflate paths end in bind, which
 * can also wrap an existing root. bind finds six required children by id and throws naming the
 * first one that is missing.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.google.android.flexbox.FlexboxLayout;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView drugRowAdministeredAt;

  @NonNull
  public final TextView drugRowCarer;

  /**
   * Nested binding for the included note section, produced by DrugNoteBinding.bind rather than
   * held as a raw view.
   */
  @NonNull
  public final DrugNoteBinding drugRowNoteContainer;

  @NonNull
  public final TextView drugRowStockQuantities;

  @NonNull
  public final TextView drugRowTakenNote;

  @NonNull
  public final TextView drugRowWitness;

  private HistoryListItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView drugRowAdministeredAt, @NonNull TextView drugRowCarer,
      @NonNull DrugNoteBinding drugRowNoteContainer, @NonNull TextView drugRowStockQuantities,
      @NonNull TextView drugRowTakenNote, @NonNull TextView drugRowWitness) {
    this.rootView = rootView;
    this.drugRowAdministeredAt = drugRowAdministeredAt;
    this.drugRowCarer = drugRowCarer;
    this.drugRowNoteContainer = drugRowNoteContainer;
    this.drugRowStockQuantities = drugRowStockQuantities;
    this.drugRowTakenNote = drugRowTakenNote;
    this.drugRowWitness = drugRowWitness;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout attributes are not turned into layout
   * params and the row is not attached anywhere.
   */
  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching is done separately below, and only when
    // the flag asks for it.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order; a missing drugRowCarer, say, stops the search before
    // drugRowNoteContainer is tried, and the message names drugRowCarer.
    missingId: {
      id = R.id.drugRowAdministeredAt;
      TextView drugRowAdministeredAt = ViewBindings.findChildViewById(rootView, id);
      if (drugRowAdministeredAt == null) {
        break missingId;
      }

      id = R.id.drugRowCarer;
      TextView drugRowCarer = ViewBindings.findChildViewById(rootView, id);
      if (drugRowCarer == null) {
        break missingId;
      }

      id = R.id.drugRowNoteContainer;
      View drugRowNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (drugRowNoteContainer == null) {
        break missingId;
      }
      // The note view is wrapped right after it is found, ahead of the remaining text view checks.
      DrugNoteBinding binding_drugRowNoteContainer = DrugNoteBinding.bind(drugRowNoteContainer);

      id = R.id.drugRowStockQuantities;
      TextView drugRowStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (drugRowStockQuantities == null) {
        break missingId;
      }

      id = R.id.drugRowTakenNote;
      TextView drugRowTakenNote = ViewBindings.findChildViewById(rootView, id);
      if (drugRowTakenNote == null) {
        break missingId;
      }

      id = R.id.drugRowWitness;
      TextView drugRowWitness = ViewBindings.findChildViewById(rootView, id);
      if (drugRowWitness == null) {
        break missingId;
      }

      // Casting the root to FlexboxLayout means a layout whose root has another type fails here
      // with ClassCastException.
      return new HistoryListItemBinding((FlexboxLayout) rootView, drugRowAdministeredAt,
          drugRowCarer, binding_drugRowNoteContainer, drugRowStockQuantities, drugRowTakenNote,
          drugRowWitness);
    }
    // Reached only by a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
