/*
 * Binds measurement_value_layout, whose children are merged into an existing parent instead of
 * having a root of their own. inflate adds those children straight into parent and then binds
 * parent itself, so getRoot() returns that parent. bind can also be called on any view that
 * already holds both text views.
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

public final class MeasurementValueLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView measurementUnitTextView;

  @NonNull
  public final TextView measurementValueTextView;

  private MeasurementValueLayoutBinding(@NonNull View rootView,
      @NonNull TextView measurementUnitTextView, @NonNull TextView measurementValueTextView) {
    this.rootView = rootView;
    this.measurementUnitTextView = measurementUnitTextView;
    this.measurementValueTextView = measurementValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the merged children need a container to land in.
   */
  @NonNull
  public static MeasurementValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with a message naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated children become parent's own
    // and parent is the view to bind.
    inflater.inflate(R.layout.measurement_value_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MeasurementValueLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id keeps the last id tried, so the break leaves it naming the first missing view; the unit
    // text view is checked before the value text view.
    missingId: {
      id = R.id.measurementUnitTextView;
      TextView measurementUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitTextView == null) {
        break missingId;
      }

      id = R.id.measurementValueTextView;
      TextView measurementValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementValueTextView == null) {
        break missingId;
      }

      return new MeasurementValueLayoutBinding(rootView, measurementUnitTextView,
          measurementValueTextView);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
