/*
 * Binds the take_dialog_title_bar layout's close image button, title text and background view to
 * final fields. inflate adds the layout's views to a given parent and binds against it, and bind
 * can be used on any view already holding them. A missing id ends bind with a NullPointerException
 * that names that id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

/**
 * The generated view binding class for R.layout.take_dialog_title_bar.
 */
public final class TakeDialogTitleBarBinding implements ViewBinding {
    /**
     * The view given to bind; after inflate this is the caller's parent, so getRoot returns that
     * parent.
     */
    private final View rootView;

    @NonNull
    public final ImageButton dialogCloseButton;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Declared as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View dialogTitleBackground;

    private TakeDialogTitleBarBinding(@NonNull View rootView,
            @NonNull ImageButton dialogCloseButton, @NonNull TextView dialogTitle,
            @NonNull View dialogTitleBackground) {
        this.rootView = rootView;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogTitle = dialogTitle;
        this.dialogTitleBackground = dialogTitleBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards against a null parent at run time, which the NonNull annotation alone does not
        // do.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views to parent and discards the returned view, since the binding is built
        // from parent.
        inflater.inflate(R.layout.take_dialog_title_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static TakeDialogTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup and breaks on null. If dialogTitle is absent
        // but dialogCloseButton is present, the break leaves id at dialogTitle and skips the
        // constructor.
        missingId: {
            id = R.id.dialogCloseButton;
            ImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseButton == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialogTitleBackground;
            View dialogTitleBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleBackground == null) {
                break missingId;
            }

            return new TakeDialogTitleBarBinding(rootView, dialogCloseButton, dialogTitle,
                    dialogTitleBackground);
        }
        // Runs only after a break, converting the failed id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
