/*
 * Binds the take_dialog_summary_title_bar layout's close image button, title text and background
 * view to final fields. inflate adds the layout to a given parent and binds against that parent,
 * while bind works on any view that already holds those children. bind stops at the first id it
 * cannot find and throws with that id's resource name; otherwise it returns a binding whose
 * getRoot is the view it was given.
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
 * The generated view binding class for R.layout.take_dialog_summary_title_bar.
 */
public final class TakeDialogSummaryTitleBarBinding implements ViewBinding {
    /**
     * The view given to bind, which after inflate is the caller's parent group.
     */
    private final View rootView;

    @NonNull
    public final ImageButton dialogSummaryCloseButton;

    @NonNull
    public final TextView dialogSummaryTitle;

    /**
     * Plain View type, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View dialogSummaryTitleBackground;

    private TakeDialogSummaryTitleBarBinding(@NonNull View rootView,
            @NonNull ImageButton dialogSummaryCloseButton, @NonNull TextView dialogSummaryTitle,
            @NonNull View dialogSummaryTitleBackground) {
        this.rootView = rootView;
        this.dialogSummaryCloseButton = dialogSummaryCloseButton;
        this.dialogSummaryTitle = dialogSummaryTitle;
        this.dialogSummaryTitleBackground = dialogSummaryTitleBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeDialogSummaryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check, since the NonNull annotation does not stop a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. The returned view is not used, because bind
        // searches parent instead.
        inflater.inflate(R.layout.take_dialog_summary_title_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static TakeDialogSummaryTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // The id is assigned before each lookup, so a break leaves it naming the missing view. For
        // example, if only dialogSummaryTitle is absent, the close-button lookup passes and the
        // exception names dialogSummaryTitle.
        missingId: {
            id = R.id.dialogSummaryCloseButton;
            ImageButton dialogSummaryCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogSummaryCloseButton == null) {
                break missingId;
            }

            id = R.id.dialogSummaryTitle;
            TextView dialogSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSummaryTitle == null) {
                break missingId;
            }

            id = R.id.dialogSummaryTitleBackground;
            View dialogSummaryTitleBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogSummaryTitleBackground == null) {
                break missingId;
            }

            return new TakeDialogSummaryTitleBarBinding(rootView, dialogSummaryCloseButton,
                    dialogSummaryTitle, dialogSummaryTitleBackground);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
