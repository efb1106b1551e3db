/*
 * Callback receiving the chosen outcome id and its trimmed row text.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

interface VitalEscalationItemClickListener {

    fun onClick(outcomeId: Int, outcomeNotes: String)
}
