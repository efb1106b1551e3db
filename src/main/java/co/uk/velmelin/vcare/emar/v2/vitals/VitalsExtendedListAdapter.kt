/*
 * Shows a list of vital records in a RecyclerView, one row per record, and connects each row's
 * "more" button to edit and delete actions on the view model. The adapter passes its view model
 * and vital definition to every view holder. Each bind gives the record to the row view and sets
 * up a two-item popup. The edit item opens a dialog chosen by the record's type id, and the delete
 * item asks for confirmation before deleting. DiffUtil matches rows by remoteId and rebinds a row
 * when the old and new records are not equal.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.PopupUtils
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalExtendedItemViewBinding
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalRecordDeletionDialog

class VitalsExtendedListAdapter(
    private val viewModel: VitalsDetailsScreenViewModel,
    private val vitalDefinition: VitalDefinition
) :
    ListAdapter<VitalRecord, VitalsExtendedListAdapter.VitalExtendedViewHolder>(
        VitalExtendedDiffCallback()
    ) {

    /**
     * Replaced on each onCreateViewHolder call, so it only holds the most recently inflated row;
     * each holder uses the binding it was built with.
     */
    private lateinit var binding: VitalExtendedItemViewBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VitalExtendedViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself once the holder
        // is returned.
        binding =
            VitalExtendedItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VitalExtendedViewHolder(binding, viewModel, vitalDefinition)
    }

    override fun onBindViewHolder(
        holder: VitalExtendedViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class VitalExtendedViewHolder(
        private val binding: VitalExtendedItemViewBinding,
        private val viewModel: VitalsDetailsScreenViewModel,
        private val vitalDefinition: VitalDefinition
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(vitalRecord: VitalRecord) {
            binding.root.setVitalRecord(vitalRecord, vitalDefinition, viewModel)

            // Each bind sets up this listener again, so its lambdas capture the record passed to
            // this bind rather than one from an earlier use of a recycled holder.
            binding.root.setOnMoreClickListener {

                PopupUtils.showTwoItemsPopup(
                    binding.root.context,
                    binding.root.getMoreButton(),
                    binding.root.context.getString(R.string.edit),
                    binding.root.context.getString(
                        R.string.undo_slash_delete
                    ),
                    { popup ->
                        VitalDefinitionType.getVitalType(vitalRecord.vitalTypeId).apply {
                            // Every listed type except Other opens its own dialog with the same
                            // definition and record. Other opens nothing, but the popup is still
                            // dismissed below.
                            when (this) {
                                VitalDefinitionType.Temperature -> viewModel.showTemperatureDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.BodyWeight -> viewModel.showBodyWeightDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.BloodPressure -> viewModel.showBloodPressureDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.Consciousness -> viewModel.showConsciousnessDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.AirAndOxygen -> viewModel.showAirAndOxygenDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.HeartRate -> viewModel.showHeartRateDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.Pain -> viewModel.showPainDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.OxygenSaturation -> viewModel.showOxygenSaturationDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.RespirationRate -> viewModel.showRespirationRateDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.BloodSugar -> viewModel.showBloodSugarDialog(
                                    vitalDefinition,
                                    vitalRecord
                                )
                                VitalDefinitionType.Other -> {
                                }
                            }
                        }
                        // The popup closes only after the dialog request has been sent, and this
                        // happens for every type.
                        popup.dismiss()
                    },
                    { popup ->
                        VitalRecordDeletionDialog.showConfirmationDialog(
                            binding.root.context,
                            onConfirm = {
                                viewModel.deleteVitalRecord(vitalRecord)
                            },
                            onCancel = {
                                //do nothing
                            }
                        )
                        // The popup closes at once while the confirmation dialog stays open.
                        // deleteVitalRecord runs only from onConfirm, and cancelling changes
                        // nothing.
                        popup.dismiss()
                    }
                )
            }
        }
    }

    class VitalExtendedDiffCallback : DiffUtil.ItemCallback<VitalRecord>() {
        override fun areItemsTheSame(
            oldItem: VitalRecord,
            newItem: VitalRecord
        ): Boolean {
            // Row identity uses only remoteId, so two records with the same remoteId count as the
            // same row and are then compared by content.
            return oldItem.remoteId == newItem.remoteId
        }

        override fun areContentsTheSame(
            oldItem: VitalRecord,
            newItem: VitalRecord
        ): Boolean {
            // Uses VitalRecord's equals. Any difference that equals detects rebinds the row in
            // place instead of moving or recreating it.
            return oldItem == newItem
        }
    }
}
