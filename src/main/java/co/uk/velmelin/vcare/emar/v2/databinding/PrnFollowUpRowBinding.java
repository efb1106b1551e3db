/*
 * Wraps an inflated PRN follow-up row, holding typed references to its root flexbox and four text
 * views. Either inflate method loads the layout and hands the new root to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found; otherwise it
 * throws, naming the first id that was not found. The binding keeps no state beyond these final
 * view references, which are fixed at construction.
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

/** A view binding for the {@code prn_follow_up_row} layout. */
public final class PrnFollowUpRowBinding implements ViewBinding {
  /**
   * Same object as drugAdministrationRecord, because bind passes the one root view for both.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout drugAdministrationRecord;

  @NonNull
  public final TextView followUpAdministeredAt;

  @NonNull
  public final TextView followUpCarer;

  @NonNull
  public final TextView followUpNotes;

  @NonNull
  public final TextView followUpPainLevel;

  private PrnFollowUpRowBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout drugAdministrationRecord,
      @NonNull TextView followUpAdministeredAt, @NonNull TextView followUpCarer,
      @NonNull TextView followUpNotes, @NonNull TextView followUpPainLevel) {
    this.rootView = rootView;
    this.drugAdministrationRecord = drugAdministrationRecord;
    this.followUpAdministeredAt = followUpAdministeredAt;
    this.followUpCarer = followUpCarer;
    this.followUpNotes = followUpNotes;
    this.followUpPainLevel = followUpPainLevel;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static PrnFollowUpRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static PrnFollowUpRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params here, and the addView
    // below does the attaching when the flag asks for it.
    View root = inflater.inflate(R.layout.prn_follow_up_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrnFollowUpRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as drugAdministrationRecord, and this cast runs before any child
      // lookup, so a non-FlexboxLayout root raises ClassCastException before any missing child is
      // reported.
      FlexboxLayout drugAdministrationRecord = (FlexboxLayout) rootView;

      // Lookups run in field order and id always holds the id last tried. If both followUpCarer
      // and followUpNotes were absent, the error would name only followUpCarer.
      id = R.id.followUpAdministeredAt;
      TextView followUpAdministeredAt = ViewBindings.findChildViewById(rootView, id);
      if (followUpAdministeredAt == null) {
        break missingId;
      }

      id = R.id.followUpCarer;
      TextView followUpCarer = ViewBindings.findChildViewById(rootView, id);
      if (followUpCarer == null) {
        break missingId;
      }

      id = R.id.followUpNotes;
      TextView followUpNotes = ViewBindings.findChildViewById(rootView, id);
      if (followUpNotes == null) {
        break missingId;
      }

      id = R.id.followUpPainLevel;
      TextView followUpPainLevel = ViewBindings.findChildViewById(rootView, id);
      if (followUpPainLevel == null) {
        break missingId;
      }

      return new PrnFollowUpRowBinding((FlexboxLayout) rootView, drugAdministrationRecord,
          followUpAdministeredAt, followUpCarer, followUpNotes, followUpPainLevel);
    }
    // Reached only through a break, with id set to the absent view's id; the resource name turns
    // it into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
