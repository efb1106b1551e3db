/*
 * Binds the pain_level_picker_content layout, whose views are inflated straight into a parent the
 * caller supplies, so that parent becomes the binding's root. bind finds five child views,
 * paintLevel1 through paintLevel5, by id and throws, naming the first one missing, if any lookup
 * fails.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PainLevelPickerContentBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind; typed as View because no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View paintLevel1;

  @NonNull
  public final View paintLevel2;

  @NonNull
  public final View paintLevel3;

  @NonNull
  public final View paintLevel4;

  @NonNull
  public final View paintLevel5;

  private PainLevelPickerContentBinding(@NonNull View rootView, @NonNull View paintLevel1,
      @NonNull View paintLevel2, @NonNull View paintLevel3, @NonNull View paintLevel4,
      @NonNull View paintLevel5) {
    this.rootView = rootView;
    this.paintLevel1 = paintLevel1;
    this.paintLevel2 = paintLevel2;
    this.paintLevel3 = paintLevel3;
    this.paintLevel4 = paintLevel4;
    this.paintLevel5 = paintLevel5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate form; a parent is required, and there is no variant that inflates without
   * attaching.
   */
  @NonNull
  public static PainLevelPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent; its return value is ignored and
    // parent itself is bound, so the lookups search parent's children.
    inflater.inflate(R.layout.pain_level_picker_content, parent);
    return bind(parent);
  }

  @NonNull
  public static PainLevelPickerContentBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up id, so after a break it names the missing view.
    int id;
    // Each null lookup breaks here; lookups go paintLevel1 to paintLevel5, so the lowest-numbered
    // missing one is reported.
    missingId: {
      id = R.id.paintLevel1;
      View paintLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (paintLevel1 == null) {
        break missingId;
      }

      id = R.id.paintLevel2;
      View paintLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (paintLevel2 == null) {
        break missingId;
      }

      id = R.id.paintLevel3;
      View paintLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (paintLevel3 == null) {
        break missingId;
      }

      id = R.id.paintLevel4;
      View paintLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (paintLevel4 == null) {
        break missingId;
      }

      id = R.id.paintLevel5;
      View paintLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (paintLevel5 == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is needed here, since the root is kept as a plain View.
      return new PainLevelPickerContentBinding(rootView, paintLevel1, paintLevel2, paintLevel3,
          paintLevel4, paintLevel5);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
