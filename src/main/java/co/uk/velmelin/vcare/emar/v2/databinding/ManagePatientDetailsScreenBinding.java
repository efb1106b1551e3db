/*
 * Ties the widgets of the manage patient details layout to typed final fields, so callers reach
 * each form view directly instead of looking it up by id each time. Either inflate method builds
 * the view tree from the layout, optionally adds it to a parent, and then hands the root to bind.
 * bind looks up every child by id and stops at the first required view that is absent, throwing an
 * exception that names it. Otherwise it passes every view to the private constructor. getRoot
 * hands back the scrolling container at the top of the tree, and genderBorder is the only field
 * that may be null.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.managepatient.GenderPicker;
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton;
import co.uk.velmelin.vcare.emar.v2.utils.WardSelector;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ManagePatientDetailsScreenBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast to ScrollView. If the layout's top element is
   * some other view type, construction fails with a ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View birthdayBorder;

  @NonNull
  public final TextView birthdayError;

  /**
   * Each AutoCompleteTextView field, such as this one, has a matching ...Container TextInputLayout
   * field. bind finds the pair as two separate views under their own ids, so both must exist in
   * the layout.
   */
  @NonNull
  public final AutoCompleteTextView editPatientAbout;

  @NonNull
  public final TextInputLayout editPatientAboutContainer;

  @NonNull
  public final AutoCompleteTextView editPatientAllergies;

  @NonNull
  public final TextInputLayout editPatientAllergiesContainer;

  @NonNull
  public final CircleImageView editPatientAvatar;

  @NonNull
  public final TextView editPatientAvatarButton;

  /**
   * Declared as the DatePickerButton type from the marstatus package. bind assigns the lookup
   * result straight to this type, so a view of another class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final DatePickerButton editPatientBirthDate;

  @NonNull
  public final TextView editPatientBirthDateDescription;

  /**
   * Typed as GenderPicker rather than a plain text view. As with the other custom widget fields,
   * the view under this id must be a GenderPicker or bind fails on assignment.
   */
  @NonNull
  public final GenderPicker editPatientGender;

  @NonNull
  public final TextInputLayout editPatientGenderContainer;

  @NonNull
  public final AutoCompleteTextView editPatientGeneralPractitionerAddress;

  @NonNull
  public final TextInputLayout editPatientGeneralPractitionerAddressContainer;

  @NonNull
  public final AutoCompleteTextView editPatientGeneralPractitionerName;

  @NonNull
  public final TextInputLayout editPatientGeneralPractitionerNameContainer;

  @NonNull
  public final AutoCompleteTextView editPatientGeneralPractitionerPhoneNumber;

  @NonNull
  public final TextInputLayout editPatientGeneralPractitionerPhoneNumberContainer;

  @NonNull
  public final AutoCompleteTextView editPatientGeneralPractitionerPostCode;

  @NonNull
  public final TextInputLayout editPatientGeneralPractitionerPostCodeContainer;

  @NonNull
  public final AutoCompleteTextView editPatientHospital;

  @NonNull
  public final TextInputLayout editPatientHospitalContainer;

  @NonNull
  public final AutoCompleteTextView editPatientNHS;

  @NonNull
  public final TextInputLayout editPatientNHSContainer;

  @NonNull
  public final AutoCompleteTextView editPatientName;

  @NonNull
  public final TextInputLayout editPatientNameContainer;

  @NonNull
  public final AutoCompleteTextView editPatientPhone;

  @NonNull
  public final TextInputLayout editPatientPhoneContainer;

  @NonNull
  public final AutoCompleteTextView editPatientRoom;

  @NonNull
  public final TextInputLayout editPatientRoomContainer;

  @NonNull
  public final AutoCompleteTextView editPatientSurname;

  @NonNull
  public final TextInputLayout editPatientSurnameContainer;

  /**
   * Typed as WardSelector from the utils package. It is checked for presence like the text fields,
   * and its type must match or the assignment in bind fails.
   */
  @NonNull
  public final WardSelector editPatientWard;

  @NonNull
  public final TextInputLayout editPatientWardContainer;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final View focusGrabber;

  @Nullable
  public final View genderBorder;

  @NonNull
  public final TextView removePatientAvatarButton;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final View wardBorder;

  private ManagePatientDetailsScreenBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull View birthdayBorder,
      @NonNull TextView birthdayError, @NonNull AutoCompleteTextView editPatientAbout,
      @NonNull TextInputLayout editPatientAboutContainer,
      @NonNull AutoCompleteTextView editPatientAllergies,
      @NonNull TextInputLayout editPatientAllergiesContainer,
      @NonNull CircleImageView editPatientAvatar, @NonNull TextView editPatientAvatarButton,
      @NonNull DatePickerButton editPatientBirthDate,
      @NonNull TextView editPatientBirthDateDescription, @NonNull GenderPicker editPatientGender,
      @NonNull TextInputLayout editPatientGenderContainer,
      @NonNull AutoCompleteTextView editPatientGeneralPractitionerAddress,
      @NonNull TextInputLayout editPatientGeneralPractitionerAddressContainer,
      @NonNull AutoCompleteTextView editPatientGeneralPractitionerName,
      @NonNull TextInputLayout editPatientGeneralPractitionerNameContainer,
      @NonNull AutoCompleteTextView editPatientGeneralPractitionerPhoneNumber,
      @NonNull TextInputLayout editPatientGeneralPractitionerPhoneNumberContainer,
      @NonNull AutoCompleteTextView editPatientGeneralPractitionerPostCode,
      @NonNull TextInputLayout editPatientGeneralPractitionerPostCodeContainer,
      @NonNull AutoCompleteTextView editPatientHospital,
      @NonNull TextInputLayout editPatientHospitalContainer,
      @NonNull AutoCompleteTextView editPatientNHS,
      @NonNull TextInputLayout editPatientNHSContainer,
      @NonNull AutoCompleteTextView editPatientName,
      @NonNull TextInputLayout editPatientNameContainer,
      @NonNull AutoCompleteTextView editPatientPhone,
      @NonNull TextInputLayout editPatientPhoneContainer,
      @NonNull AutoCompleteTextView editPatientRoom,
      @NonNull TextInputLayout editPatientRoomContainer,
      @NonNull AutoCompleteTextView editPatientSurname,
      @NonNull TextInputLayout editPatientSurnameContainer, @NonNull WardSelector editPatientWard,
      @NonNull TextInputLayout editPatientWardContainer, @NonNull Button finishButton,
      @NonNull View focusGrabber, @Nullable View genderBorder,
      @NonNull TextView removePatientAvatarButton, @NonNull View statusBorder,
      @NonNull View wardBorder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.birthdayBorder = birthdayBorder;
    this.birthdayError = birthdayError;
    this.editPatientAbout = editPatientAbout;
    this.editPatientAboutContainer = editPatientAboutContainer;
    this.editPatientAllergies = editPatientAllergies;
    this.editPatientAllergiesContainer = editPatientAllergiesContainer;
    this.editPatientAvatar = editPatientAvatar;
    this.editPatientAvatarButton = editPatientAvatarButton;
    this.editPatientBirthDate = editPatientBirthDate;
    this.editPatientBirthDateDescription = editPatientBirthDateDescription;
    this.editPatientGender = editPatientGender;
    this.editPatientGenderContainer = editPatientGenderContainer;
    this.editPatientGeneralPractitionerAddress = editPatientGeneralPractitionerAddress;
    this.editPatientGeneralPractitionerAddressContainer =
        editPatientGeneralPractitionerAddressContainer;
    this.editPatientGeneralPractitionerName = editPatientGeneralPractitionerName;
    this.editPatientGeneralPractitionerNameContainer = editPatientGeneralPractitionerNameContainer;
    this.editPatientGeneralPractitionerPhoneNumber = editPatientGeneralPractitionerPhoneNumber;
    this.editPatientGeneralPractitionerPhoneNumberContainer =
        editPatientGeneralPractitionerPhoneNumberContainer;
    this.editPatientGeneralPractitionerPostCode = editPatientGeneralPractitionerPostCode;
    this.editPatientGeneralPractitionerPostCodeContainer =
        editPatientGeneralPractitionerPostCodeContainer;
    this.editPatientHospital = editPatientHospital;
    this.editPatientHospitalContainer = editPatientHospitalContainer;
    this.editPatientNHS = editPatientNHS;
    this.editPatientNHSContainer = editPatientNHSContainer;
    this.editPatientName = editPatientName;
    this.editPatientNameContainer = editPatientNameContainer;
    this.editPatientPhone = editPatientPhone;
    this.editPatientPhoneContainer = editPatientPhoneContainer;
    this.editPatientRoom = editPatientRoom;
    this.editPatientRoomContainer = editPatientRoomContainer;
    this.editPatientSurname = editPatientSurname;
    this.editPatientSurnameContainer = editPatientSurnameContainer;
    this.editPatientWard = editPatientWard;
    this.editPatientWardContainer = editPatientWardContainer;
    this.finishButton = finishButton;
    this.focusGrabber = focusGrabber;
    this.genderBorder = genderBorder;
    this.removePatientAvatarButton = removePatientAvatarButton;
    this.statusBorder = statusBorder;
    this.wardBorder = wardBorder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received as its root, not a copy and not any parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static ManagePatientDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The inflated tree is therefore detached, and any layout
    // parameters on the layout's root element are not applied, because LayoutInflater has no
    // parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePatientDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated layout, and bind would
    // then search the wrong tree. Passing the parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.manage_patient_details_screen, parent, false);
    // Attaching happens here by hand, after inflation, so root stays the inflated layout. A caller
    // asking for attachment must supply a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding, whether or not it was attached, goes through the same presence checks in
    // bind. An incomplete layout therefore fails here, during inflation, rather than later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static ManagePatientDetailsScreenBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block lets any failed lookup jump straight past the return below to the error
    // code after the block. Reaching that code means some required lookup returned null, and id
    // still holds that lookup's id.
    missingId: {
      // Storing the id before each lookup is what lets the error path name the missing view. The
      // order of these checks decides which id is reported when several views are absent: only the
      // first absent one in this sequence.
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // If rootView is not a ViewGroup, every lookup returns null and the first check, this one,
      // fails.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.birthdayBorder;
      View birthdayBorder = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBorder == null) {
        break missingId;
      }

      id = R.id.birthdayError;
      TextView birthdayError = ViewBindings.findChildViewById(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = R.id.editPatientAbout;
      AutoCompleteTextView editPatientAbout = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAbout == null) {
        break missingId;
      }

      id = R.id.editPatientAboutContainer;
      TextInputLayout editPatientAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAboutContainer == null) {
        break missingId;
      }

      id = R.id.editPatientAllergies;
      AutoCompleteTextView editPatientAllergies = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAllergies == null) {
        break missingId;
      }

      id = R.id.editPatientAllergiesContainer;
      TextInputLayout editPatientAllergiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAllergiesContainer == null) {
        break missingId;
      }

      id = R.id.editPatientAvatar;
      CircleImageView editPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAvatar == null) {
        break missingId;
      }

      id = R.id.editPatientAvatarButton;
      TextView editPatientAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (editPatientAvatarButton == null) {
        break missingId;
      }

      id = R.id.editPatientBirthDate;
      // The generic lookup returns whatever view has this id, and assigning it to DatePickerButton
      // casts it. A wrong widget class here raises a ClassCastException, not the named
      // missing-view error.
      DatePickerButton editPatientBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editPatientBirthDate == null) {
        break missingId;
      }

      id = R.id.editPatientBirthDateDescription;
      TextView editPatientBirthDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (editPatientBirthDateDescription == null) {
        break missingId;
      }

      id = R.id.editPatientGender;
      // Same typed-assignment rule as for the birth date. The view found under this id must be a
      // GenderPicker or binding stops with a ClassCastException.
      GenderPicker editPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (editPatientGender == null) {
        break missingId;
      }

      id = R.id.editPatientGenderContainer;
      TextInputLayout editPatientGenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientGenderContainer == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerAddress;
      AutoCompleteTextView editPatientGeneralPractitionerAddress =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerAddress == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerAddressContainer;
      TextInputLayout editPatientGeneralPractitionerAddressContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerAddressContainer == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerName;
      AutoCompleteTextView editPatientGeneralPractitionerName =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerName == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerNameContainer;
      TextInputLayout editPatientGeneralPractitionerNameContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerNameContainer == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerPhoneNumber;
      AutoCompleteTextView editPatientGeneralPractitionerPhoneNumber =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerPhoneNumberContainer;
      TextInputLayout editPatientGeneralPractitionerPhoneNumberContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerPostCode;
      AutoCompleteTextView editPatientGeneralPractitionerPostCode =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerPostCode == null) {
        break missingId;
      }

      id = R.id.editPatientGeneralPractitionerPostCodeContainer;
      TextInputLayout editPatientGeneralPractitionerPostCodeContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (editPatientGeneralPractitionerPostCodeContainer == null) {
        break missingId;
      }

      id = R.id.editPatientHospital;
      AutoCompleteTextView editPatientHospital = ViewBindings.findChildViewById(rootView, id);
      if (editPatientHospital == null) {
        break missingId;
      }

      id = R.id.editPatientHospitalContainer;
      TextInputLayout editPatientHospitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientHospitalContainer == null) {
        break missingId;
      }

      // The NHS field and its container follow the same pairing rule as the other text inputs. A
      // layout that drops only the container still fails here, even though the text view itself
      // was found.
      id = R.id.editPatientNHS;
      AutoCompleteTextView editPatientNHS = ViewBindings.findChildViewById(rootView, id);
      if (editPatientNHS == null) {
        break missingId;
      }

      id = R.id.editPatientNHSContainer;
      TextInputLayout editPatientNHSContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientNHSContainer == null) {
        break missingId;
      }

      id = R.id.editPatientName;
      AutoCompleteTextView editPatientName = ViewBindings.findChildViewById(rootView, id);
      if (editPatientName == null) {
        break missingId;
      }

      id = R.id.editPatientNameContainer;
      TextInputLayout editPatientNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientNameContainer == null) {
        break missingId;
      }

      id = R.id.editPatientPhone;
      AutoCompleteTextView editPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPatientPhone == null) {
        break missingId;
      }

      id = R.id.editPatientPhoneContainer;
      TextInputLayout editPatientPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientPhoneContainer == null) {
        break missingId;
      }

      id = R.id.editPatientRoom;
      AutoCompleteTextView editPatientRoom = ViewBindings.findChildViewById(rootView, id);
      if (editPatientRoom == null) {
        break missingId;
      }

      id = R.id.editPatientRoomContainer;
      TextInputLayout editPatientRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientRoomContainer == null) {
        break missingId;
      }

      id = R.id.editPatientSurname;
      AutoCompleteTextView editPatientSurname = ViewBindings.findChildViewById(rootView, id);
      if (editPatientSurname == null) {
        break missingId;
      }

      id = R.id.editPatientSurnameContainer;
      TextInputLayout editPatientSurnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientSurnameContainer == null) {
        break missingId;
      }

      id = R.id.editPatientWard;
      // The ward selector is required like the text fields. If it is missing, id holds its id when
      // the break happens, so the exception message names it.
      WardSelector editPatientWard = ViewBindings.findChildViewById(rootView, id);
      if (editPatientWard == null) {
        break missingId;
      }

      id = R.id.editPatientWardContainer;
      TextInputLayout editPatientWardContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPatientWardContainer == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // This view is required like all the others. The binding only holds it; nothing in this
      // class gives it any behaviour.
      id = R.id.focusGrabber;
      View focusGrabber = ViewBindings.findChildViewById(rootView, id);
      if (focusGrabber == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      View genderBorder = ViewBindings.findChildViewById(rootView, R.id.genderBorder);

      // The optional genderBorder lookup above passes its id directly and does not store it in id,
      // so its absence never takes the break. id is set again here before the next required
      // lookup, so a later failure still reports the right name.
      id = R.id.removePatientAvatarButton;
      TextView removePatientAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (removePatientAvatarButton == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, every @NonNull constructor argument is
      // known to be non-null.
      id = R.id.wardBorder;
      View wardBorder = ViewBindings.findChildViewById(rootView, id);
      if (wardBorder == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only after every lookup has succeeded. A layout
      // whose root is not a ScrollView but has all its children still fails, at this cast, with a
      // ClassCastException.
      return new ManagePatientDetailsScreenBinding((ScrollView) rootView, backButton, birthdayBorder,
          birthdayError, editPatientAbout, editPatientAboutContainer, editPatientAllergies,
          editPatientAllergiesContainer, editPatientAvatar, editPatientAvatarButton,
          editPatientBirthDate, editPatientBirthDateDescription, editPatientGender,
          editPatientGenderContainer, editPatientGeneralPractitionerAddress,
          editPatientGeneralPractitionerAddressContainer, editPatientGeneralPractitionerName,
          editPatientGeneralPractitionerNameContainer, editPatientGeneralPractitionerPhoneNumber,
          editPatientGeneralPractitionerPhoneNumberContainer,
          editPatientGeneralPractitionerPostCode,
          editPatientGeneralPractitionerPostCodeContainer, editPatientHospital,
          editPatientHospitalContainer, editPatientNHS, editPatientNHSContainer, editPatientName,
          editPatientNameContainer, editPatientPhone, editPatientPhoneContainer, editPatientRoom,
          editPatientRoomContainer, editPatientSurname, editPatientSurnameContainer,
          editPatientWard, editPatientWardContainer, finishButton, focusGrabber, genderBorder,
          removePatientAvatarButton, statusBorder, wardBorder);
    }
    // Reached only through a break, and id still holds the failed lookup's id. getResourceName
    // turns it into the full "package:type/entry" form, so a missing finish button would give a
    // name ending in ":id/finishButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message starts "Missing required
    // view with ID: " followed by the resource name. Callers of inflate or bind see this
    // exception, not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
