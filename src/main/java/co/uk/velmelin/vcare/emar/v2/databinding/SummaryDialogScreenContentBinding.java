/*
 * Binds the ConstraintLayout container and the SummaryDialogListView of the
 * summary_dialog_screen_content layout to fields for callers. inflate adds the layout into a
 * required parent and hands that parent to bind, which finds both views beneath it and throws if
 * either is missing.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.SummaryDialogListView;

public final class SummaryDialogScreenContentBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, or to whatever view bind received; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout takeDialogSummaryContent;

  @NonNull
  public final SummaryDialogListView takeDialogSummaryList;

  private SummaryDialogScreenContentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout takeDialogSummaryContent,
      @NonNull SummaryDialogListView takeDialogSummaryList) {
    this.rootView = rootView;
    this.takeDialogSummaryContent = takeDialogSummaryContent;
    this.takeDialogSummaryList = takeDialogSummaryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check makes the failure
    // name the parameter instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.summary_dialog_screen_content, parent);
    return bind(parent);
  }

  @NonNull
  public static SummaryDialogScreenContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.takeDialogSummaryContent;
      // ViewBindings.findChildViewById searches rootView's descendants but not rootView itself,
      // and it returns null when rootView is not a ViewGroup.
      ConstraintLayout takeDialogSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (takeDialogSummaryContent == null) {
        break missingId;
      }

      id = R.id.takeDialogSummaryList;
      SummaryDialogListView takeDialogSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (takeDialogSummaryList == null) {
        break missingId;
      }

      return new SummaryDialogScreenContentBinding(rootView, takeDialogSummaryContent,
          takeDialogSummaryList);
    }
    // Reached only through a break. getResourceName turns the numeric ID of the failed lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
