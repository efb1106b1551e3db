/*
 * Holds typed references to an avatar image and a name label inside a given parent. inflate
 * attaches the layout's views directly to the parent and binds that parent as the root. bind looks
 * up both views among the root's descendants and builds the holder only if both are found;
 * otherwise it throws with the first missing id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientNameAvatarContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView patientAvatar;

  @NonNull
  public final TextView patientName;

  private PatientNameAvatarContentBinding(@NonNull View rootView,
      @NonNull CircleImageView patientAvatar, @NonNull TextView patientName) {
    this.rootView = rootView;
    this.patientAvatar = patientAvatar;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent becomes the root, so inflating twice into one parent adds two avatars and two name
   * labels, and bind binds whichever match the search reaches first.
   */
  @NonNull
  public static PatientNameAvatarContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why parent, not the return
    // value, is passed to bind.
    inflater.inflate(R.layout.patient_name_avatar_content, parent);
    return bind(parent);
  }

  @NonNull
  public static PatientNameAvatarContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so when both views are missing, only the avatar's id is
      // reported.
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

      return new PatientNameAvatarContentBinding(rootView, patientAvatar, patientName);
    }
    // Example: with the avatar present but no patientName child, the message ends with the
    // resource name of R.id.patientName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
