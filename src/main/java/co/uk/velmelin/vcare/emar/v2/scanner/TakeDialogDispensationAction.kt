/*
 * Names four outcomes a dispensation action in the take dialog can lead to.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

enum class TakeDialogDispensationAction {
    SAVE_TO_OFFLINE,
    RETURN_TO_SCANNER,
    SHOW_SUMMARY_WITH_LAST_ITEM,
    SHOW_SUMMARY_IMMEDIATELY,
}
