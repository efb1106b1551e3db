/*
 * Gives typed access to the accept_measurements_dialog layout, whose root is a ConstraintLayout.
 * inflate() inflates the layout and calls bind(). bind() finds the recycler view, close button and
 * title directly, and wraps the two included layouts, the bottom layout and the loading layout, in
 * their own bindings. bind() is the only path to the private constructor, so every field is set. A
 * missing id ends in NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class AcceptMeasurementsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView acceptMeasurementsRecyclerView;

  /**
   * Nested bindings rather than views; their children are reached through these objects.
   */
  @NonNull
  public final VitalsDialogBottomLayoutBinding measurementsBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding measurementsLoadingLayout;

  @NonNull
  public final ImageView vitalsDialogCloseBtn;

  @NonNull
  public final TextView vitalsDialogTitle;

  private AcceptMeasurementsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView acceptMeasurementsRecyclerView,
      @NonNull VitalsDialogBottomLayoutBinding measurementsBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding measurementsLoadingLayout,
      @NonNull ImageView vitalsDialogCloseBtn, @NonNull TextView vitalsDialogTitle) {
    this.rootView = rootView;
    this.acceptMeasurementsRecyclerView = acceptMeasurementsRecyclerView;
    this.measurementsBottomLayout = measurementsBottomLayout;
    this.measurementsLoadingLayout = measurementsLoadingLayout;
    this.vitalsDialogCloseBtn = vitalsDialogCloseBtn;
    this.vitalsDialogTitle = vitalsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptMeasurementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptMeasurementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent. When
    // attachToParent is true the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.accept_measurements_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptMeasurementsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id variable is set before each lookup, so a break leaves it on the first id not found.
      id = R.id.acceptMeasurementsRecyclerView;
      RecyclerView acceptMeasurementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acceptMeasurementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.measurementsBottomLayout;
      // Looked up as a View and null-checked here before VitalsDialogBottomLayoutBinding.bind sees
      // it, so an absent include is reported by its id in this layout.
      View measurementsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (measurementsBottomLayout == null) {
        break missingId;
      }
      VitalsDialogBottomLayoutBinding binding_measurementsBottomLayout = VitalsDialogBottomLayoutBinding.bind(measurementsBottomLayout);

      id = R.id.measurementsLoadingLayout;
      // Same pattern for the loading layout, bound through VitalsDialogScanningLayoutBinding.
      View measurementsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (measurementsLoadingLayout == null) {
        break missingId;
      }
      VitalsDialogScanningLayoutBinding binding_measurementsLoadingLayout = VitalsDialogScanningLayoutBinding.bind(measurementsLoadingLayout);

      id = R.id.vitalsDialogCloseBtn;
      ImageView vitalsDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.vitalsDialogTitle;
      TextView vitalsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new AcceptMeasurementsDialogBinding((ConstraintLayout) rootView,
          acceptMeasurementsRecyclerView, binding_measurementsBottomLayout,
          binding_measurementsLoadingLayout, vitalsDialogCloseBtn, vitalsDialogTitle);
    }
    // Converts the failing id to its resource name, so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
