/*
 * Holds typed references to the patient details screen, whose root is a ScrollView. Its required
 * descendants include a back button, an avatar, name, age and gender text, an edit button, a grid,
 * a constraint barrier and several LabelValue fields. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind resolves each
 * required id in turn and throws on the first one it cannot find, so a returned binding carries no
 * null view references.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.utils.LabelValue;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientDetailsScreenBinding implements ViewBinding {
  /**
   * ScrollView because bind casts the root to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it is bound and required just like the
   * visible views.
   */
  @NonNull
  public final Barrier belowAllergiesLayout;

  /**
   * LabelValue is a project view type. bind requires all nine LabelValue fields to be present.
   */
  @NonNull
  public final LabelValue patientAbout;

  @NonNull
  public final TextView patientAge;

  @NonNull
  public final LabelValue patientAllergies;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final LabelValue patientBirthday;

  @NonNull
  public final GridLayout patientDetailsGrid;

  @NonNull
  public final TextView patientEditButton;

  @NonNull
  public final LabelValue patientGPPhone;

  @NonNull
  public final TextView patientGender;

  @NonNull
  public final LabelValue patientGeneralPractitioner;

  @NonNull
  public final LabelValue patientHospital;

  /**
   * Both this field and patientNHSNumberTablet are looked up as required, so the layout must
   * define both ids.
   */
  @NonNull
  public final LabelValue patientNHSNumberPhone;

  @NonNull
  public final LabelValue patientNHSNumberTablet;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final LabelValue patientPlacement;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup has
   * succeeded.
   */
  private PatientDetailsScreenBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull Barrier belowAllergiesLayout,
      @NonNull LabelValue patientAbout, @NonNull TextView patientAge,
      @NonNull LabelValue patientAllergies, @NonNull CircleImageView patientAvatar,
      @NonNull LabelValue patientBirthday, @NonNull GridLayout patientDetailsGrid,
      @NonNull TextView patientEditButton, @NonNull LabelValue patientGPPhone,
      @NonNull TextView patientGender, @NonNull LabelValue patientGeneralPractitioner,
      @NonNull LabelValue patientHospital, @NonNull LabelValue patientNHSNumberPhone,
      @NonNull LabelValue patientNHSNumberTablet, @NonNull TextView patientName,
      @NonNull LabelValue patientPlacement) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.belowAllergiesLayout = belowAllergiesLayout;
    this.patientAbout = patientAbout;
    this.patientAge = patientAge;
    this.patientAllergies = patientAllergies;
    this.patientAvatar = patientAvatar;
    this.patientBirthday = patientBirthday;
    this.patientDetailsGrid = patientDetailsGrid;
    this.patientEditButton = patientEditButton;
    this.patientGPPhone = patientGPPhone;
    this.patientGender = patientGender;
    this.patientGeneralPractitioner = patientGeneralPractitioner;
    this.patientHospital = patientHospital;
    this.patientNHSNumberPhone = patientNHSNumberPhone;
    this.patientNHSNumberTablet = patientNHSNumberTablet;
    this.patientName = patientName;
    this.patientPlacement = patientPlacement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed into any parent, so the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here. addView runs only when
    // asked, and a null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.patient_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientDetailsScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is why it is declared outside the
    // labelled block: after a break the exception below can still read it.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if both
      // backButton and patientName are absent, only backButton is reported.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.belowAllergiesLayout;
      Barrier belowAllergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowAllergiesLayout == null) {
        break missingId;
      }

      id = R.id.patientAbout;
      LabelValue patientAbout = ViewBindings.findChildViewById(rootView, id);
      if (patientAbout == null) {
        break missingId;
      }

      id = R.id.patientAge;
      TextView patientAge = ViewBindings.findChildViewById(rootView, id);
      if (patientAge == null) {
        break missingId;
      }

      id = R.id.patientAllergies;
      LabelValue patientAllergies = ViewBindings.findChildViewById(rootView, id);
      if (patientAllergies == null) {
        break missingId;
      }

      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patientBirthday;
      LabelValue patientBirthday = ViewBindings.findChildViewById(rootView, id);
      if (patientBirthday == null) {
        break missingId;
      }

      id = R.id.patientDetailsGrid;
      GridLayout patientDetailsGrid = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsGrid == null) {
        break missingId;
      }

      id = R.id.patientEditButton;
      TextView patientEditButton = ViewBindings.findChildViewById(rootView, id);
      if (patientEditButton == null) {
        break missingId;
      }

      id = R.id.patientGPPhone;
      LabelValue patientGPPhone = ViewBindings.findChildViewById(rootView, id);
      if (patientGPPhone == null) {
        break missingId;
      }

      id = R.id.patientGender;
      TextView patientGender = ViewBindings.findChildViewById(rootView, id);
      if (patientGender == null) {
        break missingId;
      }

      id = R.id.patientGeneralPractitioner;
      LabelValue patientGeneralPractitioner = ViewBindings.findChildViewById(rootView, id);
      if (patientGeneralPractitioner == null) {
        break missingId;
      }

      id = R.id.patientHospital;
      LabelValue patientHospital = ViewBindings.findChildViewById(rootView, id);
      if (patientHospital == null) {
        break missingId;
      }

      id = R.id.patientNHSNumberPhone;
      LabelValue patientNHSNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (patientNHSNumberPhone == null) {
        break missingId;
      }

      id = R.id.patientNHSNumberTablet;
      LabelValue patientNHSNumberTablet = ViewBindings.findChildViewById(rootView, id);
      if (patientNHSNumberTablet == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientPlacement;
      LabelValue patientPlacement = ViewBindings.findChildViewById(rootView, id);
      if (patientPlacement == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ScrollView.
      return new PatientDetailsScreenBinding((ScrollView) rootView, backButton,
          belowAllergiesLayout, patientAbout, patientAge, patientAllergies, patientAvatar,
          patientBirthday, patientDetailsGrid, patientEditButton, patientGPPhone, patientGender,
          patientGeneralPractitioner, patientHospital, patientNHSNumberPhone,
          patientNHSNumberTablet, patientName, patientPlacement);
    }
    // getResourceName converts the saved id to its package:type/name form, so when patientHospital
    // is missing the message ends in id/patientHospital.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
