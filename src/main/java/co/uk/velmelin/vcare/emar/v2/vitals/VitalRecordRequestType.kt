/*
 * Lists the four request kinds: save, edit, delete and sync all.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

enum class VitalRecordRequestType {
    SAVE,
    EDIT,
    DELETE,
    SYNC_ALL
}
