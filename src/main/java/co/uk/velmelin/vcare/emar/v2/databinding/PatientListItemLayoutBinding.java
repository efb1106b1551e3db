/*
 * Holds typed references to the views of one patient list row whose root is a ConstraintLayout.
 * Both inflate overloads create the row without attaching it, add it to a parent only on request,
 * and then pass the row's own root to bind. bind finds six children by id and uses the root itself
 * as patientConstraintLayout. A missing child makes bind throw with that child's id, so any holder
 * it returns has every field set.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView patientAvatar;

  /**
   * The same object as rootView, exposed under a layout-specific name.
   */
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

  private PatientListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView patientAvatar, @NonNull ConstraintLayout patientConstraintLayout,
      @NonNull TextView patientName, @NonNull LinearLayout patientNameLinearLayout,
      @NonNull TextView patientRoom, @NonNull TextView patientStatus,
      @NonNull TextView patientWard) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the row's own layout_
   * attributes are not applied until a container gives it params.
   */
  @NonNull
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, but leaves
    // the row detached, so bind always receives the row's root rather than the parent.
    View root = inflater.inflate(R.layout.patient_list_item_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookup never examines the
      // root. A root of any other type throws ClassCastException here.
      ConstraintLayout patientConstraintLayout = (ConstraintLayout) rootView;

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

      // The root is cast a second time; it is the same object as patientConstraintLayout.
      return new PatientListItemLayoutBinding((ConstraintLayout) rootView, patientAvatar,
          patientConstraintLayout, patientName, patientNameLinearLayout, patientRoom, patientStatus,
          patientWard);
    }
    // Example: if patientAvatar and patientName are found but patientNameLinearLayout is not, the
    // message names patientNameLinearLayout, and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
