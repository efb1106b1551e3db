/*
 * Shows MeasurementItem rows with checkboxes through a RecyclerView ListAdapter. DiffUtil treats
 * rows as the same when their definition, device name and measurement match, and compares contents
 * with equals. Ticking a box writes isChecked onto the matching item in currentList and swaps the
 * row's background colours. Checked state therefore lives in the items rather than in the views,
 * and it is restored each time a row is rebound. Callers read the selection from the items they
 * submitted.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MeasurementItemBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MeasurementItemViewBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor

class AcceptMeasurementsListAdapter :
    ListAdapter<MeasurementItem, AcceptMeasurementsListAdapter.MeasurementsViewHolder>(
        MeasurementsDiffCallback()
    ) {

    /**
     * Reassigned on every onCreateViewHolder, so these fields refer only to the most recently
     * created row.
     */
    private lateinit var binding: MeasurementItemViewBinding
    private lateinit var bindingMeasurementItem: MeasurementItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeasurementsViewHolder {
        binding = MeasurementItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Both bindings wrap the same root view.
        bindingMeasurementItem = MeasurementItemBinding.bind(binding.root)
        return MeasurementsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeasurementsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Returns the same instance when it is still in currentList, otherwise the first item whose
     * definition, device name and measurement all match.
     */
    private fun getCurrentItem(measurement: MeasurementItem):MeasurementItem?
        = currentList.firstOrNull { it === measurement }
            ?: currentList.firstOrNull {
                // The fallback by value covers a bound instance that a later list submission has
                // replaced with an equal-keyed item.
                it.vitalDefinition == measurement.vitalDefinition
                        && it.deviceName == measurement.deviceName
                        && it.measurement == measurement.measurement
            }

    private fun setCheckBox(view: View, measurement: MeasurementItem) {
        // Bind to the row being bound, not the most recently created one
        val bindingMeasurementItem = MeasurementItemBinding.bind(view)
        // The listener is replaced before the state is assigned at the end of this method.
        // Otherwise a recycled view's old listener would write the new state into the previous
        // item.
        bindingMeasurementItem.measurementCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getCurrentItem(measurement)?.isChecked = true
                bindingMeasurementItem.measurementItemLayout.setBackgroundColor(
                    view.getColor(
                        R.color.borderLight
                    )
                )
                bindingMeasurementItem.measurementValue.setBackground(R.color.white)

            } else {
                getCurrentItem(measurement)?.isChecked = false
                bindingMeasurementItem.measurementItemLayout.setBackgroundColor(
                    view.getColor(
                        R.color.white
                    )
                )
                bindingMeasurementItem.measurementValue.setBackground(R.color.borderLight)
            }
        }
        // If no matching item is left in currentList, the box is shown unchecked.
        bindingMeasurementItem.measurementCheckbox.isChecked = getCurrentItem(measurement)?.isChecked ?: false
    }

    inner class MeasurementsViewHolder(private val mBinding: MeasurementItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(measurement: MeasurementItem) {
            // The second argument is true only when the item has a definition and that
            // definition's hasSelectionDefinitions is true.
            mBinding.root.setMeasurement(measurement, measurement.vitalDefinition?.hasSelectionDefinitions == true)
            setCheckBox(mBinding.root, measurement)
        }

    }

    class MeasurementsDiffCallback : DiffUtil.ItemCallback<MeasurementItem>() {
        /**
         * For example, two readings with the same definition, the same device name and the same
         * value count as one row, so DiffUtil updates that row in place rather than inserting a
         * new one.
         */
        override fun areItemsTheSame(oldItem: MeasurementItem, newItem: MeasurementItem): Boolean {
            return oldItem.vitalDefinition == newItem.vitalDefinition
                    && oldItem.deviceName == newItem.deviceName
                    && oldItem.measurement == newItem.measurement

        }

        override fun areContentsTheSame(
            oldItem: MeasurementItem,
            newItem: MeasurementItem
        ): Boolean {
            // Delegates to MeasurementItem's equals, so any change it detects causes the row to be
            // rebound.
            return oldItem == newItem
        }

    }
}
