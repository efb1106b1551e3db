/*
 * Shows a vital-signs risk summary from a VitalRisk: a count with an optional leading icon, a
 * formatted aggregate, and a level whose text and two backgrounds are chosen together. Every
 * constructor inflates the layout into this view before setupRisk can fill it, and a null risk
 * renders as zeros.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.RiskLevelWithAggregationLayoutBinding
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class RiskLevelWithAggregationView : ConstraintLayout {

  /**
   * Assigned by init in every constructor, so it is set before any call to setupRisk.
   */
  private lateinit var binding: RiskLevelWithAggregationLayoutBinding

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
    context,
    attrs,
    defStyle
  ) {
    init(context)
  }

  private fun init(context: Context) {
    // Passing this with attachToRoot true adds the inflated views as children of this
    // ConstraintLayout.
    binding = RiskLevelWithAggregationLayoutBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

  }

  fun setupRisk(risk: VitalRisk?) {

    binding.patientRiskVitalsCount.text = "${risk?.newsCount ?: 0}"
    // The leading icon is removed only when newsCount is exactly 7; for a count of 5, or a null
    // risk shown as 0, the warning drawable stays.
    binding.patientRiskVitalsCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
      if (risk?.newsCount == 7) null else binding.patientRiskVitalsCount.getDrawable(R.drawable.risk_level_warning),
      null,
      null,
      null
    )

    // Supplies the aggregate, or 0 when risk is null, as the format argument of the string
    // resource.
    binding.patientRiskAggregate.text = resources.getString(
      R.string.sum_of_risk_aggregation,
      risk?.newsAggregate ?: 0
    )

    // Scores outside 1 to 3, such as 0, 4 or a null risk, fall to the else branch and show "0" on
    // green.
    when (risk?.newsScore ?: 0) {
      1 -> {
        binding.patientRiskLevelText.text = "1"
        binding.patientRiskLevelText.background = getDrawable( R.drawable.vital_risk_level_blue)
        binding.riskBackground.background = getDrawable( R.drawable.vital_risk_level_blue_rounded_background)
      }
      2 -> {
        binding.patientRiskLevelText.text = "2"
        binding.patientRiskLevelText.background = getDrawable( R.drawable.vital_risk_level_yellow)
        binding.riskBackground.background = getDrawable( R.drawable.vital_risk_level_yellow_rounded_background)
      }
      3 -> {
        binding.patientRiskLevelText.text = "3"
        binding.patientRiskLevelText.background = getDrawable( R.drawable.vital_risk_level_red)
        binding.riskBackground.background = getDrawable( R.drawable.vital_risk_level_red_rounded_background)
      }
      else -> {
        binding.patientRiskLevelText.text = "0"
        binding.patientRiskLevelText.background = getDrawable( R.drawable.vital_risk_level_green)
        binding.riskBackground.background = getDrawable( R.drawable.vital_risk_level_green_rounded_background)
      }
    }

  }
}
