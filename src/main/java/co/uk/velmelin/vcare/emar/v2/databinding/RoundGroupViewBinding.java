/*
 * Binds the round group view layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. inflate requires a non-null parent, inflates into it and
 * then binds that parent. The binding's root is therefore the caller's container, and the four
 * child views are found beneath it. bind throws with the resource name of the first missing view.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.marstatus.ScheduledStatusIconsListView;

/** A view binding for the {@code round_group_view} layout. */
public final class RoundGroupViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into, not a
   * root defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScheduledStatusIconsListView roundGroupCounts;

  @NonNull
  public final ImageView roundGroupIcon;

  @NonNull
  public final TextView roundGroupName;

  @NonNull
  public final TextView roundGroupText;

  private RoundGroupViewBinding(@NonNull View rootView,
      @NonNull ScheduledStatusIconsListView roundGroupCounts, @NonNull ImageView roundGroupIcon,
      @NonNull TextView roundGroupName, @NonNull TextView roundGroupText) {
    this.rootView = rootView;
    this.roundGroupCounts = roundGroupCounts;
    this.roundGroupIcon = roundGroupIcon;
    this.roundGroupName = roundGroupName;
    this.roundGroupText = roundGroupText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null}.
   */
  @NonNull
  public static RoundGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflate call below attaches to parent and the binding is then
    // built on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent. bind is given the parent because
    // it is the container that now holds the new children.
    inflater.inflate(R.layout.round_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundGroupViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so a missing roundGroupName with the first two views
      // present produces a message naming roundGroupName.
      id = R.id.roundGroupCounts;
      ScheduledStatusIconsListView roundGroupCounts = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupCounts == null) {
        break missingId;
      }

      id = R.id.roundGroupIcon;
      ImageView roundGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupIcon == null) {
        break missingId;
      }

      id = R.id.roundGroupName;
      TextView roundGroupName = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupName == null) {
        break missingId;
      }

      id = R.id.roundGroupText;
      TextView roundGroupText = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing these four children is accepted.
      return new RoundGroupViewBinding(rootView, roundGroupCounts, roundGroupIcon, roundGroupName,
          roundGroupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
