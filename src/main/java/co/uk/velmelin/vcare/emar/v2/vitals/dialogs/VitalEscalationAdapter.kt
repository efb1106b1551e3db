/*
 * Shows risk outcomes as single-choice radio rows in a RecyclerView. The list sits in an
 * AsyncListDiffer that matches rows by outcomeId, and its currentList drives the count and
 * binding. Each row's check state comes from the shared selectedPosition. A row that becomes
 * checked overwrites selectedPosition and then reports its outcome to the listener.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.databinding.ItemEscalationPathBinding
import co.uk.velmelin.vcare.emar.v2.vitals.ServiceUserRiskOutComes

class VitalEscalationAdapter(itemClickListener: VitalEscalationItemClickListener) : RecyclerView.Adapter<VitalEscalationAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so no radio starts checked.
     */
    var selectedPosition = -1

    private val differCallback = object : DiffUtil.ItemCallback<ServiceUserRiskOutComes>() {
        override fun areItemsTheSame(oldItem: ServiceUserRiskOutComes, newItem: ServiceUserRiskOutComes): Boolean {
            return oldItem.outcomeId == newItem.outcomeId
        }

        override fun areContentsTheSame(oldItem: ServiceUserRiskOutComes, newItem: ServiceUserRiskOutComes): Boolean {
            // Uses the item type's equals, so any difference it detects makes the row rebind.
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    var vitalItemClickListener: VitalEscalationItemClickListener = itemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEscalationPathBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]

        holder.bind(item, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size

    }


    // Every row gets its own view type so views are not shared between positions
    override fun getItemViewType(position: Int): Int  =  position

    override fun getItemId(position: Int): Long  =  position.toLong()

    inner class ViewHolder(private val binding: ItemEscalationPathBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceUserRiskOutComes, position: Int) {
            binding.radioButton.text = item.outcomeMessage

            // For example, with selectedPosition 2 only the third row is checked on bind.
            binding.radioButton.isChecked = position == selectedPosition

            binding.radioButton.setOnCheckedChangeListener { _, b ->
                if (b) {
                    // The selection is stored by index, not outcomeId, so it refers to whichever
                    // item sits at that position.
                    selectedPosition = position

                    // Sends the shown text trimmed; only a check is reported, never an uncheck.
                    vitalItemClickListener.onClick(item.outcomeId, binding.radioButton.text.toString().trim())
                }
            }
        }
    }
}
