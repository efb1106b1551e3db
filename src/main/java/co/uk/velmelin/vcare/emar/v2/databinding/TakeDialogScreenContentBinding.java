/*
 * Binds the views of the take_dialog_screen_content layout to typed, final fields, so callers can
 * reach each one without their own findViewById calls. A caller either calls inflate, which adds
 * the layout's views to a given parent and then binds against that parent, or calls bind on a view
 * that already holds those children. bind looks up every id in a fixed order inside one labelled
 * block. It builds the binding only when all twenty-eight lookups succeed, and otherwise throws
 * with the first id it could not find. The object keeps no other state, and getRoot returns the
 * view it was bound against.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPicker;
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessSelector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The generated view binding class for R.layout.take_dialog_screen_content.
 */
public final class TakeDialogScreenContentBinding implements ViewBinding {
    /**
     * Holds the view that bind received. When the binding came from inflate, this is the caller's
     * parent group rather than a view created by the inflation, so it can also contain views that
     * are not part of this layout.
     */
    private final View rootView;

    /**
     * Each public view field is final and is set only by the private constructor. bind calls that
     * constructor only after every lookup has returned a non-null view, so no field is null on a
     * constructed binding.
     */
    @NonNull
    public final TextView dialogAddWitnessButton;

    @NonNull
    public final LinearLayout dialogAddWitnessLayout;

    @NonNull
    public final TextInputEditText dialogDrugBloodSugarLevel;

    @NonNull
    public final TextInputLayout dialogDrugBloodSugarLevelLayout;

    @NonNull
    public final TextInputEditText dialogDrugDosageTaken;

    @NonNull
    public final TextInputLayout dialogDrugDosageTakenLayout;

    @NonNull
    public final TextInputLayout dialogDrugNoteLayout;

    @NonNull
    public final TextInputEditText dialogDrugWitnessName;

    @NonNull
    public final TextInputLayout dialogDrugWitnessNameLayout;

    @NonNull
    public final Barrier dialogInputFieldsBarrier;

    @NonNull
    public final TextView dialogPageIndicator;

    @NonNull
    public final TextView dialogPainLevelLabel;

    @NonNull
    public final PainLevelPicker dialogPainLevelPicker;

    @NonNull
    public final ConstraintLayout dialogScreenMainContent;

    @NonNull
    public final Barrier dialogTitleAnchor;

    @NonNull
    public final Button dialogUndoBar;

    @NonNull
    public final LinearLayout dialogWitnessCredentialsLayout;

    @NonNull
    public final TextView dialogWitnessErrorLabel;

    @NonNull
    public final TextInputEditText dialogWitnessLogin;

    @NonNull
    public final TextInputLayout dialogWitnessLoginLayout;

    @NonNull
    public final TextInputEditText dialogWitnessPassword;

    @NonNull
    public final TextInputLayout dialogWitnessPasswordLayout;

    @NonNull
    public final TextInputEditText dialogWitnessPin;

    @NonNull
    public final TextInputLayout dialogWitnessPinLayout;

    @NonNull
    public final View focusGrabber;

    @NonNull
    public final TextView txtAuthError;

    @NonNull
    public final TextView txtWitnessError;

    @NonNull
    public final WitnessSelector witnessSelector;

    /**
     * Private, so instances come only from bind, which supplies non-null arguments; the
     * constructor stores each reference as given and checks nothing.
     */
    private TakeDialogScreenContentBinding(@NonNull View rootView,
            @NonNull TextView dialogAddWitnessButton, @NonNull LinearLayout dialogAddWitnessLayout,
            @NonNull TextInputEditText dialogDrugBloodSugarLevel,
            @NonNull TextInputLayout dialogDrugBloodSugarLevelLayout,
            @NonNull TextInputEditText dialogDrugDosageTaken,
            @NonNull TextInputLayout dialogDrugDosageTakenLayout,
            @NonNull TextInputLayout dialogDrugNoteLayout,
            @NonNull TextInputEditText dialogDrugWitnessName,
            @NonNull TextInputLayout dialogDrugWitnessNameLayout,
            @NonNull Barrier dialogInputFieldsBarrier, @NonNull TextView dialogPageIndicator,
            @NonNull TextView dialogPainLevelLabel, @NonNull PainLevelPicker dialogPainLevelPicker,
            @NonNull ConstraintLayout dialogScreenMainContent, @NonNull Barrier dialogTitleAnchor,
            @NonNull Button dialogUndoBar, @NonNull LinearLayout dialogWitnessCredentialsLayout,
            @NonNull TextView dialogWitnessErrorLabel,
            @NonNull TextInputEditText dialogWitnessLogin,
            @NonNull TextInputLayout dialogWitnessLoginLayout,
            @NonNull TextInputEditText dialogWitnessPassword,
            @NonNull TextInputLayout dialogWitnessPasswordLayout,
            @NonNull TextInputEditText dialogWitnessPin,
            @NonNull TextInputLayout dialogWitnessPinLayout, @NonNull View focusGrabber,
            @NonNull TextView txtAuthError, @NonNull TextView txtWitnessError,
            @NonNull WitnessSelector witnessSelector) {
        this.rootView = rootView;
        this.dialogAddWitnessButton = dialogAddWitnessButton;
        this.dialogAddWitnessLayout = dialogAddWitnessLayout;
        this.dialogDrugBloodSugarLevel = dialogDrugBloodSugarLevel;
        this.dialogDrugBloodSugarLevelLayout = dialogDrugBloodSugarLevelLayout;
        this.dialogDrugDosageTaken = dialogDrugDosageTaken;
        this.dialogDrugDosageTakenLayout = dialogDrugDosageTakenLayout;
        this.dialogDrugNoteLayout = dialogDrugNoteLayout;
        this.dialogDrugWitnessName = dialogDrugWitnessName;
        this.dialogDrugWitnessNameLayout = dialogDrugWitnessNameLayout;
        this.dialogInputFieldsBarrier = dialogInputFieldsBarrier;
        this.dialogPageIndicator = dialogPageIndicator;
        this.dialogPainLevelLabel = dialogPainLevelLabel;
        this.dialogPainLevelPicker = dialogPainLevelPicker;
        this.dialogScreenMainContent = dialogScreenMainContent;
        this.dialogTitleAnchor = dialogTitleAnchor;
        this.dialogUndoBar = dialogUndoBar;
        this.dialogWitnessCredentialsLayout = dialogWitnessCredentialsLayout;
        this.dialogWitnessErrorLabel = dialogWitnessErrorLabel;
        this.dialogWitnessLogin = dialogWitnessLogin;
        this.dialogWitnessLoginLayout = dialogWitnessLoginLayout;
        this.dialogWitnessPassword = dialogWitnessPassword;
        this.dialogWitnessPasswordLayout = dialogWitnessPasswordLayout;
        this.dialogWitnessPin = dialogWitnessPin;
        this.dialogWitnessPinLayout = dialogWitnessPinLayout;
        this.focusGrabber = focusGrabber;
        this.txtAuthError = txtAuthError;
        this.txtWitnessError = txtWitnessError;
        this.witnessSelector = witnessSelector;
    }

    /**
     * Returns the view passed to bind. After inflate, that is the whole parent group, not a
     * container made for this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's views to parent, then binds against parent itself. This class has no
     * overload without a parent and no attach flag, so the layout can only be inflated straight
     * into an existing group.
     */
    @NonNull
    public static TakeDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time. This explicit check makes a null
        // parent fail at once with the message "parent", instead of failing deeper in the inflater
        // or in bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the new views to parent because parent
        // is non-null here. Its return value is dropped because the binding is built from parent.
        inflater.inflate(R.layout.take_dialog_screen_content, parent);
        return bind(parent);
    }

    /**
     * Looks up each required id among rootView's descendants and builds a binding from the
     * results. findChildViewById is generic and its result is assigned to a typed local, so a view
     * with the right id but the wrong class raises ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public static TakeDialogScreenContentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup returned null, and the code after the block can name it.
        int id;
        // Any lookup that returns null breaks out of this block and skips the constructor call.
        // The block otherwise ends only through the return at its end, so the code after it runs
        // only when a view is missing.
        missingId: {
            // The id is stored before each lookup, so the order of these steps decides which id is
            // reported. For example, if dialogAddWitnessButton and witnessSelector were both
            // absent, only dialogAddWitnessButton would appear in the exception.
            id = R.id.dialogAddWitnessButton;
            // ViewBindings.findChildViewById searches rootView's children and their descendants
            // but not rootView itself, so a root carrying one of these ids does not satisfy the
            // lookup. A root that is not a ViewGroup makes this first lookup fail.
            TextView dialogAddWitnessButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddWitnessButton == null) {
                break missingId;
            }

            id = R.id.dialogAddWitnessLayout;
            LinearLayout dialogAddWitnessLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddWitnessLayout == null) {
                break missingId;
            }

            id = R.id.dialogDrugBloodSugarLevel;
            TextInputEditText dialogDrugBloodSugarLevel = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugBloodSugarLevel == null) {
                break missingId;
            }

            id = R.id.dialogDrugBloodSugarLevelLayout;
            TextInputLayout dialogDrugBloodSugarLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugBloodSugarLevelLayout == null) {
                break missingId;
            }

            id = R.id.dialogDrugDosageTaken;
            TextInputEditText dialogDrugDosageTaken = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugDosageTaken == null) {
                break missingId;
            }

            id = R.id.dialogDrugDosageTakenLayout;
            TextInputLayout dialogDrugDosageTakenLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugDosageTakenLayout == null) {
                break missingId;
            }

            id = R.id.dialogDrugNoteLayout;
            TextInputLayout dialogDrugNoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugNoteLayout == null) {
                break missingId;
            }

            id = R.id.dialogDrugWitnessName;
            TextInputEditText dialogDrugWitnessName = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugWitnessName == null) {
                break missingId;
            }

            id = R.id.dialogDrugWitnessNameLayout;
            TextInputLayout dialogDrugWitnessNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogDrugWitnessNameLayout == null) {
                break missingId;
            }

            id = R.id.dialogInputFieldsBarrier;
            // Barrier is a ConstraintLayout helper, yet it is looked up and required here exactly
            // like a visible widget.
            Barrier dialogInputFieldsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputFieldsBarrier == null) {
                break missingId;
            }

            id = R.id.dialogPageIndicator;
            TextView dialogPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dialogPageIndicator == null) {
                break missingId;
            }

            id = R.id.dialogPainLevelLabel;
            TextView dialogPainLevelLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPainLevelLabel == null) {
                break missingId;
            }

            id = R.id.dialogPainLevelPicker;
            // PainLevelPicker is an app class. The lookup only checks that a view with this id
            // exists and can be assigned to that type.
            PainLevelPicker dialogPainLevelPicker = ViewBindings.findChildViewById(rootView, id);
            if (dialogPainLevelPicker == null) {
                break missingId;
            }

            id = R.id.dialogScreenMainContent;
            ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogScreenMainContent == null) {
                break missingId;
            }

            id = R.id.dialogTitleAnchor;
            Barrier dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleAnchor == null) {
                break missingId;
            }

            id = R.id.dialogUndoBar;
            Button dialogUndoBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogUndoBar == null) {
                break missingId;
            }

            id = R.id.dialogWitnessCredentialsLayout;
            LinearLayout dialogWitnessCredentialsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessCredentialsLayout == null) {
                break missingId;
            }

            id = R.id.dialogWitnessErrorLabel;
            TextView dialogWitnessErrorLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessErrorLabel == null) {
                break missingId;
            }

            id = R.id.dialogWitnessLogin;
            TextInputEditText dialogWitnessLogin = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessLogin == null) {
                break missingId;
            }

            id = R.id.dialogWitnessLoginLayout;
            TextInputLayout dialogWitnessLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessLoginLayout == null) {
                break missingId;
            }

            id = R.id.dialogWitnessPassword;
            TextInputEditText dialogWitnessPassword = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessPassword == null) {
                break missingId;
            }

            id = R.id.dialogWitnessPasswordLayout;
            TextInputLayout dialogWitnessPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessPasswordLayout == null) {
                break missingId;
            }

            id = R.id.dialogWitnessPin;
            TextInputEditText dialogWitnessPin = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessPin == null) {
                break missingId;
            }

            id = R.id.dialogWitnessPinLayout;
            TextInputLayout dialogWitnessPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogWitnessPinLayout == null) {
                break missingId;
            }

            id = R.id.focusGrabber;
            // Typed as plain View, so any view class carrying this id is accepted. The other
            // lookups require their declared class or a subclass.
            View focusGrabber = ViewBindings.findChildViewById(rootView, id);
            if (focusGrabber == null) {
                break missingId;
            }

            id = R.id.txtAuthError;
            TextView txtAuthError = ViewBindings.findChildViewById(rootView, id);
            if (txtAuthError == null) {
                break missingId;
            }

            id = R.id.txtWitnessError;
            TextView txtWitnessError = ViewBindings.findChildViewById(rootView, id);
            if (txtWitnessError == null) {
                break missingId;
            }

            // This is the last required lookup; reaching the return below means every earlier
            // check passed.
            id = R.id.witnessSelector;
            WitnessSelector witnessSelector = ViewBindings.findChildViewById(rootView, id);
            if (witnessSelector == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Swapping two of the
            // same type, such as two TextInputEditText views, would still compile but would store
            // the wrong view in each field.
            return new TakeDialogScreenContentBinding(rootView, dialogAddWitnessButton,
                    dialogAddWitnessLayout, dialogDrugBloodSugarLevel, dialogDrugBloodSugarLevelLayout,
                    dialogDrugDosageTaken, dialogDrugDosageTakenLayout, dialogDrugNoteLayout,
                    dialogDrugWitnessName, dialogDrugWitnessNameLayout, dialogInputFieldsBarrier,
                    dialogPageIndicator, dialogPainLevelLabel, dialogPainLevelPicker,
                    dialogScreenMainContent, dialogTitleAnchor, dialogUndoBar,
                    dialogWitnessCredentialsLayout, dialogWitnessErrorLabel, dialogWitnessLogin,
                    dialogWitnessLoginLayout, dialogWitnessPassword, dialogWitnessPasswordLayout,
                    dialogWitnessPin, dialogWitnessPinLayout, focusGrabber, txtAuthError,
                    txtWitnessError, witnessSelector);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, so a missing dialogUndoBar is reported by its id name rather
        // than a number. getResourceName itself throws Resources.NotFoundException if the id is
        // unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, the same type inflate throws for a
        // null parent, so a caller catching that type sees both failures.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
