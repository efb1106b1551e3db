/*
 * Gives typed access to the views of the consultation patient-info layout: a ConstraintLayout root
 * holding an avatar image and two text views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order and either returns a holder of all
 * three references or throws, naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConsultationPatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientWard;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * actually found. Every public field is therefore non-null.
   */
  private ConsultationPatientInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientName,
      @NonNull TextView patientWard) {
    this.rootView = rootView;
    this.patientAvatar = patientAvatar;
    this.patientName = patientName;
    this.patientWard = patientWard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters. The view is added below only when asked, which means a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.consultation_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationPatientInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a break leaves this labeled block, id
    // still holds the id of the view that was missing, and the code after the block uses it to
    // build the error.
    missingId: {
      id = R.id.patientAvatar;
      CircleImageView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientWard;
      TextView patientWard = ViewBindings.findChildViewById(rootView, id);
      if (patientWard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ConsultationPatientInfoLayoutBinding((ConstraintLayout) rootView, patientAvatar,
          patientName, patientWard);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
