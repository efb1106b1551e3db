/*
 * Binds the risk-level-with-aggregation layout: three text views plus a background container that
 * is the layout root itself. inflate loads the layout and passes the root to bind. bind resolves
 * the text views by id in order and throws with the resource name of the first one that is
 * missing. No state is kept beyond the final view references set in the constructor.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

/** A view binding for the {@code risk_level_with_aggregation_layout} layout. */
public final class RiskLevelWithAggregationLayoutBinding implements ViewBinding {
  /**
   * Same object as riskBackground; bind stores the one root view in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientRiskAggregate;

  @NonNull
  public final TextView patientRiskLevelText;

  @NonNull
  public final TextView patientRiskVitalsCount;

  @NonNull
  public final ConstraintLayout riskBackground;

  private RiskLevelWithAggregationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientRiskAggregate, @NonNull TextView patientRiskLevelText,
      @NonNull TextView patientRiskVitalsCount, @NonNull ConstraintLayout riskBackground) {
    this.rootView = rootView;
    this.patientRiskAggregate = patientRiskAggregate;
    this.patientRiskLevelText = patientRiskLevelText;
    this.patientRiskVitalsCount = patientRiskVitalsCount;
    this.riskBackground = riskBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static RiskLevelWithAggregationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static RiskLevelWithAggregationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.risk_level_with_aggregation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLevelWithAggregationLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id tracks the lookup in progress so the throw below can name it.
      id = R.id.patientRiskAggregate;
      TextView patientRiskAggregate = ViewBindings.findChildViewById(rootView, id);
      if (patientRiskAggregate == null) {
        break missingId;
      }

      id = R.id.patientRiskLevelText;
      TextView patientRiskLevelText = ViewBindings.findChildViewById(rootView, id);
      if (patientRiskLevelText == null) {
        break missingId;
      }

      id = R.id.patientRiskVitalsCount;
      TextView patientRiskVitalsCount = ViewBindings.findChildViewById(rootView, id);
      if (patientRiskVitalsCount == null) {
        break missingId;
      }

      // The root doubles as the background view. This cast comes after the three lookups, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout riskBackground = (ConstraintLayout) rootView;

      return new RiskLevelWithAggregationLayoutBinding((ConstraintLayout) rootView,
          patientRiskAggregate, patientRiskLevelText, patientRiskVitalsCount, riskBackground);
    }
    // Reached only through a break; e.g. a missing patientRiskVitalsCount leaves id at
    // R.id.patientRiskVitalsCount, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
