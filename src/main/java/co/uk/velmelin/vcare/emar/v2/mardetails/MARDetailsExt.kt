/*
 * Data binding adapters and helpers that render medication administration records as text, colors
 * and icons. Most adapters take a MARRoundStatus, color text or tint icons with its color
 * resource, and show its label or the icon from drugRowStatusIcon; drugFormIcon supplies a form
 * icon tinted by status for the dosage and taken-note adapters. Dosage and taken texts pick a
 * plural unit string from the unit of measure, falling back to the drug form.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.VerticalTextView
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

import org.joda.time.DateTime
import org.joda.time.Period

@BindingAdapter("setLastTimeTakenMedication")
fun TextView.setLastTimeTakenMedication(time: DateTime?) {
	if (time == null) {
		visibility = View.GONE
	} else {
		// Joda Period from the taken time to now, split into years, months, weeks, days, hours and
		// minutes.
		val period = Period(time, DateTime())
		// Period.toStandardHours throws when years or months are set, so such periods are hidden
		// before converting.
		if (period.years != 0 || period.months != 0) {
			visibility = View.GONE
		} else{
			// Weeks, days and hours fold into one hour count and minutes are dropped, e.g. 1 day
			// 3h 5m gives 27 and hides the view, so only ages up to 23h 59m are shown.
			val timeSinceTakenHour = period.toStandardHours().hours
			if (timeSinceTakenHour > 23) {
				visibility = View.GONE
			} else{
				// Minutes are zero-padded to two digits, e.g. 2h 5m becomes "2h 05m ago".
				var minute = period.minutes % 60
				val timeAgo = "${
					if (minute < 10) 
						"$timeSinceTakenHour" + "h 0$minute" + "m ago" 
					else 
						"$timeSinceTakenHour" + "h ${minute}m ago" }"
				visibility = View.VISIBLE
				text = resources.getString(R.string.last_taken, timeAgo)
				// Background by age: 0 to 1 hours red, 2 to 3 orange, 4 to 23 black; 3h 59m counts
				// as 3 hours, so orange.
				background = getDrawable(when {
					timeSinceTakenHour < 2 -> R.drawable.last_taken_red
					timeSinceTakenHour < 4 -> R.drawable.last_taken_orange
					else -> R.drawable.last_taken_black
				})
			}
		}
	}
}

@BindingAdapter("setDrugStockQuantity")
fun TextView.setDrugStockQuantity(stockQuantity: DrugStockQuantity?) {
	// A null quantity clears the text; otherwise both values are formatted with toPlainString into
	// the resource string, which is then parsed as HTML.
	text = stockQuantity?.let {
		HtmlCompat.fromHtml(String.format(
				resources.getText(R.string.drug_stock_quantity).toString(),
				it.current.toPlainString(), it.initial.toPlainString()
			),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)
	}
	// Auto-size runs from 1px up to the current text size in 1px steps, so long stock text shrinks
	// to fit but never grows.
	TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 1, textSize.toInt(), 1, TypedValue.COMPLEX_UNIT_PX);
}

/**
 * Returns null when no icon resource is given; otherwise the icon is tinted with the status color,
 * or R.color.text for a null status. mutate() keeps the tint off other users of the same drawable
 * resource.
 */
fun View.drugFormIcon(status: MARRoundStatus?, drugFormIconRes: Int?): Drawable? {

	val color = getColor(status?.color ?: R.color.text)
	return if (drugFormIconRes == null) null
	else {
		getDrawable(drugFormIconRes)?.also {
			it.mutate().setTint(color)
		}
	}
}

/**
 * With requireAll = false any subset of these attributes binds and the missing ones arrive as
 * null.
 */
@BindingAdapter(
	"drugStatus", "drugDosage", "drugForm", "drugUnitOfMeasure",
	requireAll = false
)
fun TextView.setDrugDosage(
	status: MARRoundStatus?, drugDosage: String?,
	drugForm: DrugForm? = null, drugUnitOfMeasure: DrugUnitOfMeasure? = null
) {

	// TAKEN and null status use the normal text color; every other status uses its own color.
	val color = getColor(if (status == MARRoundStatus.TAKEN || status == null) R.color.text else status.color)

	// The unit of measure wins over the form name; both serve as plural resource IDs.
	val drugUnit =
		drugUnitOfMeasure?.unitName ?: drugForm?.formName

	// The plural count truncates the parsed dosage, so "0.5" gives 0 and "2.5" gives 2; a null or
	// unparsable dosage falls back to 2.
	val quat = drugUnit?.let {
		resources.getQuantityString(
			it,
			drugDosage?.toDoubleOrNull()?.toInt() ?: 2
		)
	}

	// Only a dosage equal to 1.0, such as "1" or "1.0", takes the single wording; all others, null
	// included, use the multiple wording with the raw dosage text.
	val dosageText =
		if (drugDosage?.toDoubleOrNull() == 1.0)
			resources.getString(R.string.to_be_taken_single, quat ?: "")
		else {
			resources.getString(
				R.string.to_be_taken_multiple,
				drugDosage ?: "",
				quat ?: ""
			)
		}

	setTextColor(color)
	// Places the tinted form icon at the start edge.
	setCompoundDrawablesRelativeWithIntrinsicBounds(
		this.drugFormIcon(status, drugForm?.icon), null, null, null
	)

	text = dosageText
}

@BindingAdapter(
	"summary_drugStatus",
	"summary_drugDosage",
	"summary_drugForm",
	"summary_drugUnit"
)
/**
 * Same steps as setDrugDosage with summary strings, except all four attributes are required and a
 * null or blank dosage shows as "0".
 */
fun TextView.setSummaryDrugDosage(
	status: MARRoundStatus?,
	drugDosage: String?,
	drugForm: DrugForm?,
	drugUnitOfMeasure: DrugUnitOfMeasure?
) {

	val color = getColor(if (status == MARRoundStatus.TAKEN || status == null) R.color.text else status.color)

	val drugUnit =
		drugUnitOfMeasure?.unitName ?: drugForm?.formName

	val quat = drugUnit?.let {
		resources.getQuantityString(
			it,
			drugDosage?.toDoubleOrNull()?.toInt() ?: 2
		)
	}

	val dosageText =
		if (drugDosage?.toDoubleOrNull() == 1.0)
			resources.getString(R.string.dosage_taken_single, quat ?: "")
		else {
			resources.getString(
				R.string.dosage_taken_multiple,
				if (drugDosage.isNullOrBlank()) "0" else drugDosage,
				quat ?: ""
			)
		}

	setTextColor(color)
	setCompoundDrawablesRelativeWithIntrinsicBounds(
		this.drugFormIcon(status, drugForm?.icon), null, null, null
	)

	text = dosageText
}

@BindingAdapter(
	"drug_taken_note", "taken_drug_form", "taken_quantity",
	"taken_drug_unit_of_measure", "was_undone",
	"drug_taken_insulin_medication",
	requireAll = false
)
/**
 * Since requireAll = false, an absent was_undone or insulin attribute arrives as false.
 */
fun TextView.setDrugTakenNote(
	status: MARRoundStatus?,
	drugForm: DrugForm?,
	takenQuantity: String?,
	drugUnitOfMeasure: DrugUnitOfMeasure?,
	wasUndone: Boolean,
	isInsulin: Boolean
) {
	// Starts as the undone color, which tints the icon and, when undone, the text.
	var color = getColor(R.color.undone)
	val drawable = this.drugFormIcon(status, drugForm?.icon)

	// Undone overrides the status tint drugFormIcon applied.
	if (drawable != null && wasUndone)
		drawable.mutate().setTint(color)

	setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

	// Order matters: insulin, then unit of measure, then form name.
	val unitOfMeasure = when {
		// Insulin takes precedence
		isInsulin -> R.plurals.unit
		drugUnitOfMeasure != null -> drugUnitOfMeasure.unitName
		else -> drugForm?.formName
	}

	// Here the count uses toIntOrNull, so a decimal such as "1.5" falls back to 2.
	val drugUnit = unitOfMeasure?.let {
		resources.getQuantityString(
			it,
			takenQuantity?.toIntOrNull() ?: 2
		)
	}

	// Branches are checked in order: undone, single-quantity TAKEN, single-quantity SKIPPED, any
	// TAKEN, and otherwise the reduced wording, which also covers null and other statuses.
	val takenText = when {
		wasUndone -> resources.getString(R.string.undone)
		takenQuantity?.toDoubleOrNull() == 1.0 && status == MARRoundStatus.TAKEN -> resources.getString(
			R.string.taken_single,
			drugUnit ?: ""
		)
		// Matches plain SKIPPED only, not the SKIPPED_* variants.
		takenQuantity?.toDoubleOrNull() == 1.0 && status == MARRoundStatus.SKIPPED -> resources.getString(
			R.string.reduced_single,
			drugUnit ?: ""
		)
		status == MARRoundStatus.TAKEN -> resources.getString(
			R.string.taken_multiple,
			takenQuantity ?: "",
			drugUnit ?: ""
		)
		else -> resources.getString(
			R.string.reduced_multiple,
			takenQuantity ?: "",
			drugUnit ?: ""
		)
	}

	// Text color is the undone color, else the status color when taken or skipped, else
	// R.color.text.
	color =
		if (wasUndone) color
		else if (status != null && status.isTakenOrSkipped) {
			getColor(status.color)
		} else {
			getColor(R.color.text)
		}

	setTextColor(color)

	text = takenText
}

/**
 * A null status clears the text and leaves both colors unchanged; the background is mutated before
 * tinting so shared drawables stay untouched.
 */
@BindingAdapter("white_status_text", "white_status_background")
fun VerticalTextView.setWhiteDrugAdministrationStatus(
	status: MARRoundStatus?,
	backgroundView: View
) {
	text = status?.let {
		resources.getText(it.label)
	}

	status?.let { marRoundStatus ->
		setTextColor(getColor(R.color.primaryText))

		backgroundView.background.mutate().setTint(
			getColor(marRoundStatus.color)
		)
	}
}

/**
 * Same behavior for a plain TextView.
 */
@BindingAdapter("white_status_text", "white_status_background", requireAll = false)
fun TextView.setWhiteDrugAdministrationStatus(
	status: MARRoundStatus?,
	backgroundView: View
) {
	text = status?.let {
		resources.getText(it.label)
	}

	status?.let { marRoundStatus ->
		setTextColor(getColor(R.color.primaryText))

		backgroundView.background.mutate().setTint(
			getColor(marRoundStatus.color)
		)
	}
}

/**
 * A null status leaves the current image; otherwise the status icon is tinted with the primary
 * text color.
 */
@BindingAdapter("white_status_icon")
fun ImageView.setWhiteStatusIcon(
	status: MARRoundStatus?
) {
	status?.let {
		setImageDrawable(
			getDrawable(
				drugRowStatusIcon(status)
			)?.apply {
				mutate().setTint(getColor(R.color.primaryText))
			}
		)
	}
}

/**
 * Shows the status label in the status color with its icon at the end edge.
 */
@BindingAdapter("status_text")
fun TextView.setDrugAdministrationStatus(
	status: MARRoundStatus?) {
	text = status?.let {
		resources.getText(it.label)
	}

	status?.let { marRoundStatus ->
		setTextColor(getColor(marRoundStatus.color))

		setCompoundDrawablesRelativeWithIntrinsicBounds(
			null, null, getDrawable(drugRowStatusIcon(marRoundStatus)), null
		)
	}
}

/**
 * skipReason is a string resource ID; null leaves the text unchanged.
 */
@BindingAdapter("skipReason")
fun TextView.setSkipReason(skipReason: Int?) {
	skipReason?.let { reason ->
		text = resources.getString(
			R.string.skipped_due_to, resources.getString(reason)
		)
	}
}

/**
 * Collapses each status into one of five icons: follow-up variants share the taken icon, all
 * SKIPPED_* share the skipped icon and NONE uses the missed icon. Having no else branch, a new
 * status fails to compile until it is mapped.
 */
fun drugRowStatusIcon(status: MARRoundStatus): Int = when (status) {
	MARRoundStatus.SCHEDULED -> R.drawable.drug_list_scheduled_icon
	MARRoundStatus.TAKEN -> R.drawable.drug_list_taken_icon
	MARRoundStatus.SKIPPED -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.MISSED -> R.drawable.drug_list_missed_icon
	MARRoundStatus.PENDING -> R.drawable.drug_list_pending_icon
	MARRoundStatus.TAKEN_WITH_PENDING_FOLLOW_UP -> R.drawable.drug_list_taken_icon
	MARRoundStatus.TAKEN_WITH_MISSED_FOLLOW_UP -> R.drawable.drug_list_taken_icon
	MARRoundStatus.TAKEN_WITH_SCHEDULED_FOLLOW_UP -> R.drawable.drug_list_taken_icon
	MARRoundStatus.SKIPPED_REFUSED -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_HOSPITALISED -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_NAUSEA -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_ONLEAVE -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_DESTROYED -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_SLEEPING -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_PULSEABNORMAL -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_NOTREQUIRED -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_OTHER -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.NONE -> R.drawable.drug_list_missed_icon
	MARRoundStatus.SKIPPED_MEDICATION_NOT_AVAILABLE -> R.drawable.drug_list_skipped_icon
	MARRoundStatus.SKIPPED_STRENGTH_NOT_REQUIRED -> R.drawable.drug_list_skipped_icon
}
