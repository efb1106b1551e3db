/*
 * Holds references to the patient identification views, any of which may be absent. inflate adds
 * the layout's views straight into a required parent and then binds that parent, so the parent is
 * the root. bind looks up each id once and stores whatever it finds, null included. It never
 * throws for a missing view, so callers must null-check each field before use.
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
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientAllergiesAndInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientIdentificationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Twelve public view fields follow, each nullable, and only rootView is guaranteed to be set.
   */
  @Nullable
  public final TextView dnarBadge;

  @Nullable
  public final TextView dolsBadge;

  @Nullable
  public final LinearLayout layoutUserDetails;

  /**
   * Found by id like the plain widgets, and no nested binding is built for it.
   */
  @Nullable
  public final PatientAllergiesAndInfoView patientAllergiesAndInfoView;

  @Nullable
  public final CircleImageView patientAvatar;

  @Nullable
  public final TextView patientBirthday;

  @Nullable
  public final ConstraintLayout patientConstraintLayout;

  @Nullable
  public final TextView patientName;

  @Nullable
  public final TextView patientRoom;

  @Nullable
  public final TextView patientWard;

  @Nullable
  public final LinearLayout statusAndAllergiesLayout;

  @Nullable
  public final TextView statusText;

  /**
   * Private so instances come only from bind. Unlike the constructors of the other bindings here,
   * it accepts null for every view argument.
   */
  private PatientIdentificationLayoutBinding(@NonNull View rootView, @Nullable TextView dnarBadge,
      @Nullable TextView dolsBadge, @Nullable LinearLayout layoutUserDetails,
      @Nullable PatientAllergiesAndInfoView patientAllergiesAndInfoView,
      @Nullable CircleImageView patientAvatar, @Nullable TextView patientBirthday,
      @Nullable ConstraintLayout patientConstraintLayout, @Nullable TextView patientName,
      @Nullable TextView patientRoom, @Nullable TextView patientWard,
      @Nullable LinearLayout statusAndAllergiesLayout, @Nullable TextView statusText) {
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
    // Returns the parent passed to inflate, or whatever view was passed to bind.
    return rootView;
  }

  @NonNull
  public static PatientIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent is both where the views are added and the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than the result of inflate.
    inflater.inflate(R.layout.patient_identification_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PatientIdentificationLayoutBinding bind(@NonNull View rootView) {
    // Every child view is optional in this layout, so missing ones stay null.
    TextView dnarBadge = ViewBindings.findChildViewById(rootView, R.id.dnarBadge);
    TextView dolsBadge = ViewBindings.findChildViewById(rootView, R.id.dolsBadge);
    LinearLayout layoutUserDetails = ViewBindings.findChildViewById(rootView, R.id.layoutUserDetails);
    PatientAllergiesAndInfoView patientAllergiesAndInfoView = ViewBindings.findChildViewById(rootView,
        R.id.patientAllergiesAndInfoView);
    CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, R.id.patientAvatar);
    TextView patientBirthday = ViewBindings.findChildViewById(rootView, R.id.patientBirthday);
    ConstraintLayout patientConstraintLayout = ViewBindings.findChildViewById(rootView,
        R.id.patientConstraintLayout);
    TextView patientName = ViewBindings.findChildViewById(rootView, R.id.patientName);
    TextView patientRoom = ViewBindings.findChildViewById(rootView, R.id.patientRoom);
    TextView patientWard = ViewBindings.findChildViewById(rootView, R.id.patientWard);
    LinearLayout statusAndAllergiesLayout = ViewBindings.findChildViewById(rootView,
        R.id.statusAndAllergiesLayout);
    TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);

    // rootView itself is neither checked nor cast, so any View is accepted as root, and the
    // binding is built even when every lookup returned null.
    return new PatientIdentificationLayoutBinding(rootView, dnarBadge, dolsBadge,
        layoutUserDetails, patientAllergiesAndInfoView, patientAvatar, patientBirthday,
        patientConstraintLayout, patientName, patientRoom, patientWard, statusAndAllergiesLayout,
        statusText);
  }
}
