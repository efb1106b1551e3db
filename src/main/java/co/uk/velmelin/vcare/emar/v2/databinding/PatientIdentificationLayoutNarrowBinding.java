/*
 * Holds typed references to the twelve views of the narrow patient identification layout, so
 * callers can reach each badge, label and container without repeated id lookups. inflate adds the
 * layout's views straight into the given parent and then hands that parent to bind, which treats
 * it as the root. bind looks up each required view among the root's descendants in a fixed order.
 * It builds the holder only when all twelve are found; otherwise it throws with the first missing
 * id. The private constructor is called only from bind after every lookup succeeded, so a holder
 * never has a partial set of views.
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
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientAllergiesAndInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientIdentificationLayoutNarrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dnarBadge;

  @NonNull
  public final TextView dolsBadge;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final PatientAllergiesAndInfoView patientAllergiesAndInfoView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientBirthday;

  @NonNull
  public final ConstraintLayout patientConstraintLayout;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientRoom;

  @NonNull
  public final TextView patientWard;

  @NonNull
  public final LinearLayout statusAndAllergiesLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Private so that bind is the only way in, which guarantees every argument has already been
   * checked for null.
   */
  private PatientIdentificationLayoutNarrowBinding(@NonNull View rootView,
      @NonNull TextView dnarBadge, @NonNull TextView dolsBadge,
      @NonNull LinearLayout layoutUserDetails,
      @NonNull PatientAllergiesAndInfoView patientAllergiesAndInfoView,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientBirthday,
      @NonNull ConstraintLayout patientConstraintLayout, @NonNull TextView patientName,
      @NonNull TextView patientRoom, @NonNull TextView patientWard,
      @NonNull LinearLayout statusAndAllergiesLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.dnarBadge = dnarBadge;
    this.dolsBadge = dolsBadge;
    this.layoutUserDetails = layoutUserDetails;
    this.patientAllergiesAndInfoView = patientAllergiesAndInfoView;
    this.patientAvatar = patientAvatar;
    this.patientBirthday = patientBirthday;
    this.patientConstraintLayout = patientConstraintLayout;
    this.patientName = patientName;
    this.patientRoom = patientRoom;
    this.patientWard = patientWard;
    this.statusAndAllergiesLayout = statusAndAllergiesLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Calling this twice on one parent adds a second set of views, and bind then binds whichever
   * match for each id the search reaches first.
   */
  @NonNull
  public static PatientIdentificationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming the argument before anything is inflated, even though the
    // annotation already forbids null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, and not
    // the return value, is what gets searched.
    inflater.inflate(R.layout.patient_identification_layout_narrow, parent);
    return bind(parent);
  }

  @NonNull
  public static PatientIdentificationLayoutNarrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      id = R.id.dnarBadge;
      // findChildViewById searches only the descendants of rootView, so rootView's own id is never
      // matched, and a root that is not a ViewGroup makes every lookup null.
      TextView dnarBadge = ViewBindings.findChildViewById(rootView, id);
      if (dnarBadge == null) {
        break missingId;
      }

      id = R.id.dolsBadge;
      TextView dolsBadge = ViewBindings.findChildViewById(rootView, id);
      if (dolsBadge == null) {
        break missingId;
      }

      id = R.id.layoutUserDetails;
      LinearLayout layoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.patientAllergiesAndInfoView;
      PatientAllergiesAndInfoView patientAllergiesAndInfoView = ViewBindings.findChildViewById(rootView, id);
      if (patientAllergiesAndInfoView == null) {
        break missingId;
      }

      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patientBirthday;
      TextView patientBirthday = ViewBindings.findChildViewById(rootView, id);
      if (patientBirthday == null) {
        break missingId;
      }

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

      id = R.id.patientRoom;
      TextView patientRoom = ViewBindings.findChildViewById(rootView, id);
      if (patientRoom == null) {
        break missingId;
      }

      id = R.id.patientWard;
      TextView patientWard = ViewBindings.findChildViewById(rootView, id);
      if (patientWard == null) {
        break missingId;
      }

      id = R.id.statusAndAllergiesLayout;
      LinearLayout statusAndAllergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAndAllergiesLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new PatientIdentificationLayoutNarrowBinding(rootView, dnarBadge, dolsBadge,
          layoutUserDetails, patientAllergiesAndInfoView, patientAvatar, patientBirthday,
          patientConstraintLayout, patientName, patientRoom, patientWard, statusAndAllergiesLayout,
          statusText);
    }
    // Example: if dnarBadge is found but dolsBadge is not, id still holds R.id.dolsBadge, and the
    // message ends with its resource name in package:id/dolsBadge form. getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
