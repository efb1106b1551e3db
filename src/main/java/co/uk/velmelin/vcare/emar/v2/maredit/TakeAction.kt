/*
 * Names the dialog states that TakeActionFragment compares its arguments and view data against.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

enum class TakeAction {
    SHOW_WARNING_DIALOG,
    SHOW_TAKE_DIALOG,
    SHOW_PNR_DIALOG,
    SHOW_WRN_DIALOG,
    SHOW_TAKE_DIALOG_BODY_MAP,
    SHOW_TAKE_DIALOG_QR_SCAN,
    NONE
}
