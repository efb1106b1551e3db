/*
 * Holds typed references to the seven views of the narrow patient list row. inflate adds the
 * layout's views directly into the given parent and binds that parent as the root. bind then looks
 * each view up among the root's descendants in a fixed order, and throws with the first missing
 * id. Unlike the wider row binding, patientConstraintLayout here is a looked-up child and not the
 * root.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientListItemLayoutNarrowBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind. It is typed as a plain View
   * because the root is not one of the bound views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final ConstraintLayout patientConstraintLayout;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final LinearLayout patientNameLinearLayout;

  @NonNull
  public final TextView patientRoom;

  @NonNull
  public final TextView patientStatus;

  @NonNull
  public final TextView patientWard;

  private PatientListItemLayoutNarrowBinding(@NonNull View rootView,
      @NonNull CircleImageView patientAvatar,
      @NonNull ConstraintLayout patientConstraintLayout, @NonNull TextView patientName,
      @NonNull LinearLayout patientNameLinearLayout, @NonNull TextView patientRoom,
      @NonNull TextView patientStatus, @NonNull TextView patientWard) {
    this.rootView = rootView;
    this.patientAvatar = patientAvatar;
    this.patientConstraintLayout = patientConstraintLayout;
    this.patientName = patientName;
    this.patientNameLinearLayout = patientNameLinearLayout;
    this.patientRoom = patientRoom;
    this.patientStatus = patientStatus;
    this.patientWard = patientWard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating twice into one parent adds a second set of views, and bind binds whichever match for
   * each id the search reaches first.
   */
  @NonNull
  public static PatientListItemLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a named NullPointerException before any inflation, even though the annotation already
    // forbids null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent is the root that bind
    // searches.
    inflater.inflate(R.layout.patient_list_item_layout_narrow, parent);
    return bind(parent);
  }

  @NonNull
  public static PatientListItemLayoutNarrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      // It must be a descendant of the root here, so a root that itself carries this id but has no
      // such child fails at this step.
      id = R.id.patientConstraintLayout;
      ConstraintLayout patientConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientConstraintLayout == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientNameLinearLayout;
      LinearLayout patientNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.patientRoom;
      TextView patientRoom = ViewBindings.findChildViewById(rootView, id);
      if (patientRoom == null) {
        break missingId;
      }

      id = R.id.patientStatus;
      TextView patientStatus = ViewBindings.findChildViewById(rootView, id);
      if (patientStatus == null) {
        break missingId;
      }

      id = R.id.patientWard;
      TextView patientWard = ViewBindings.findChildViewById(rootView, id);
      if (patientWard == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PatientListItemLayoutNarrowBinding(rootView, patientAvatar,
          patientConstraintLayout, patientName, patientNameLinearLayout, patientRoom, patientStatus,
          patientWard);
    }
    // Example: if patientAvatar through patientRoom are found but patientStatus is not, id holds
    // R.id.patientStatus, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
