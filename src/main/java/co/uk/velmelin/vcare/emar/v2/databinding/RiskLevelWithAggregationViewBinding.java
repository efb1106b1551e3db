package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.RiskLevelWithAggregationView;

/** A view binding for the {@code risk_level_with_aggregation_view} layout. */
public final class RiskLevelWithAggregationViewBinding implements ViewBinding {
  /**
   * The layout has no bound children; this binding only holds the typed root.
   */
  @NonNull
  private final RiskLevelWithAggregationView rootView;

  private RiskLevelWithAggregationViewBinding(@NonNull RiskLevelWithAggregationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RiskLevelWithAggregationView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static RiskLevelWithAggregationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static RiskLevelWithAggregationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_level_with_aggregation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLevelWithAggregationViewBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView; casting null would succeed and leave
    // getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RiskLevelWithAggregationView.
    return new RiskLevelWithAggregationViewBinding((RiskLevelWithAggregationView) rootView);
  }
}
