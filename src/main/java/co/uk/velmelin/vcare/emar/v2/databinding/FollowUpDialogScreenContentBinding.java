/*
 * Binds the follow_up_dialog_screen_content layout, whose views are inflated straight into a
 * caller's parent that then serves as the binding root. It exposes two barriers, a main
 * ConstraintLayout and the bindings of two included sections. bind looks up each child in turn and
 * hands the view found for each section to that section's own bind, so one call resolves the whole
 * nested tree. A missing view anywhere, here or inside a section, ends binding with a
 * NullPointerException naming it.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class FollowUpDialogScreenContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier dialogPRNInfoAnchor;

  @NonNull
  public final Barrier dialogTitleAnchor;

  @NonNull
  public final ConstraintLayout followUpDialogScreenMainContent;

  /**
   * Built by FollowUpDialogSetUpNewScreenContentBinding.bind from the view found under
   * layoutFollowupNewContent, so its fields reach that section's views directly.
   */
  @NonNull
  public final FollowUpDialogSetUpNewScreenContentBinding layoutFollowupNewContent;

  /**
   * Built the same way from the view found under layoutFollowupPostScreen.
   */
  @NonNull
  public final FollowUpDialogPostActionScreenContentBinding layoutFollowupPostScreen;

  private FollowUpDialogScreenContentBinding(@NonNull View rootView,
      @NonNull Barrier dialogPRNInfoAnchor, @NonNull Barrier dialogTitleAnchor,
      @NonNull ConstraintLayout followUpDialogScreenMainContent,
      @NonNull FollowUpDialogSetUpNewScreenContentBinding layoutFollowupNewContent,
      @NonNull FollowUpDialogPostActionScreenContentBinding layoutFollowupPostScreen) {
    this.rootView = rootView;
    this.dialogPRNInfoAnchor = dialogPRNInfoAnchor;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.followUpDialogScreenMainContent = followUpDialogScreenMainContent;
    this.layoutFollowupNewContent = layoutFollowupNewContent;
    this.layoutFollowupPostScreen = layoutFollowupPostScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's children are added straight into parent, and parent becomes the binding root,
    // so a null parent leaves nowhere to put them; the check fails at once with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why bind is
    // given parent and not a separate root.
    inflater.inflate(R.layout.follow_up_dialog_screen_content, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowUpDialogScreenContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogPRNInfoAnchor;
      Barrier dialogPRNInfoAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogPRNInfoAnchor == null) {
        break missingId;
      }

      id = R.id.dialogTitleAnchor;
      Barrier dialogTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAnchor == null) {
        break missingId;
      }

      id = R.id.followUpDialogScreenMainContent;
      ConstraintLayout followUpDialogScreenMainContent = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogScreenMainContent == null) {
        break missingId;
      }

      id = R.id.layoutFollowupNewContent;
      View layoutFollowupNewContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowupNewContent == null) {
        break missingId;
      }
      // Runs before the post-screen lookup, so a view missing inside the set-up section is
      // reported first, by that section's bind and with that section's ID.
      FollowUpDialogSetUpNewScreenContentBinding binding_layoutFollowupNewContent = FollowUpDialogSetUpNewScreenContentBinding.bind(layoutFollowupNewContent);

      id = R.id.layoutFollowupPostScreen;
      View layoutFollowupPostScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowupPostScreen == null) {
        break missingId;
      }
      FollowUpDialogPostActionScreenContentBinding binding_layoutFollowupPostScreen = FollowUpDialogPostActionScreenContentBinding.bind(layoutFollowupPostScreen);

      return new FollowUpDialogScreenContentBinding(rootView, dialogPRNInfoAnchor, dialogTitleAnchor,
          followUpDialogScreenMainContent, binding_layoutFollowupNewContent,
          binding_layoutFollowupPostScreen);
    }
    // Reached only for a gap among this layout's own five lookups; gaps inside a section throw
    // from that section's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
