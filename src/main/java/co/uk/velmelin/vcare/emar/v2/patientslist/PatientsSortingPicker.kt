/*
 * Shows a sorting icon that opens and closes a drop-down list of every PatientsSorting option when
 * tapped. Picking a row reports that option through onOrderingSelected, marks only that row as
 * selected and closes the popup. The adapter and popup are built once in init, which every
 * constructor calls. The property initializers for both listeners run before any constructor body,
 * so init can use them. setSelectedOrdering changes which row is marked without calling the
 * callback or closing the popup.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.SelectableItem
import co.uk.velmelin.vcare.emar.v2.mvvm.SelectableListAdapter

class PatientsSortingPicker: AppCompatImageView {
    lateinit var adapter: SelectableListAdapter<PatientSortingItemViewModel, PatientSortingTextViewHolder>
    lateinit var popup: PopupWindow

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private val togglePopupMenu = OnClickListener {
        // Tapping the icon while the list is open closes it, so one listener serves as a toggle.
        if (popup.isShowing) {
            popup.dismiss()
        } else {
            popup.showAsDropDown(this)
        }
    }

    /**
     * The callback gets null when no item is passed. The list is rebuilt so that only the row
     * equal to the picked one is selected.
     */
    private val onAdapterItemSelected = { item: PatientSortingItemViewModel? ->
        onOrderingSelected.invoke(item?.selectable?.item)
        adapter.submitList(adapter.currentList.map {
            it.withSelected(it == item)
        })
        popup.dismiss()
    }

    private fun init(context: Context) {
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_sorting, context.theme)!!.apply {
            setImageDrawable(this)
        }

        setOnClickListener(togglePopupMenu)

        // The adapter builds one PatientSortingTextViewHolder per row and calls
        // onAdapterItemSelected when a row is picked.
        adapter = SelectableListAdapter(
            { PatientSortingTextViewHolder(it) },
            onAdapterItemSelected
        )

        val sortingOptions: Array<PatientsSorting> = PatientsSorting.values()

        // each view model also gets the item that follows it
        adapter.submitList(sortingOptions.map {
            // Each option is wrapped together with its group.
            SelectableItem(it, group = it.group)
        }.let { items ->
            items.mapIndexed { index, item -> PatientSortingItemViewModel(item, items.getOrNull(index + 1)) }
        })

        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply a plain adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@PatientsSortingPicker.adapter
        }

        popup = PopupWindow(context).apply {
            contentView = recyclerView
            // Both sizes wrap the list, so the popup is only as large as its rows.
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
        }
    }

    fun setSelectedOrdering(sorting: PatientsSorting) {
        // Rows are matched by their sorting value, so a row is marked selected even if it is not
        // the same view model instance.
        adapter.submitList(adapter.currentList.map {
            it.withSelected(it.selectable.item == sorting)
        })
    }

    /**
     * The default does nothing, so picks are ignored until a caller assigns a handler.
     */
    var onOrderingSelected: (PatientsSorting?) -> Unit = {}
}
