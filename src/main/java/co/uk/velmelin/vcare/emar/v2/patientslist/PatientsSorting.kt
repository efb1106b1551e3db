package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patient.Patient

/**
 * The sort orders offered by PatientsSortingPicker, in the order shown; each group is one field.
 */
enum class PatientsSorting(val labelStringId: Int, val group: Int, val comparator: Comparator<Patient>) {
    FIRST_NAME(R.string.sorting_first_name, 0, ThenByLastNameComparator<Patient>(FirstNameComparator<Patient>())),
    FIRST_NAME_DESCENDING(R.string.sorting_first_name_descending, 0, ThenByLastNameDescendingComparator<Patient>(FirstNameDescendingComparator<Patient>())),
    LAST_NAME(R.string.sorting_last_name, 1, ThenByFirstNameComparator<Patient>(LastNameComparator<Patient>())),
    LAST_NAME_DESCENDING(R.string.sorting_last_name_descending, 1, ThenByFirstNameDescendingComparator<Patient>(LastNameDescendingComparator<Patient>())),
    ROOM_NUMBER(R.string.sorting_room_number, 2, ThenByLastNameComparator<Patient>(RoomNumberComparator<Patient>())),
    ROOM_NUMBER_DESCENDING(R.string.sorting_room_number_descending, 2, ThenByLastNameDescendingComparator<Patient>(RoomNumberDescendingComparator<Patient>()));

    companion object {
        val default = LAST_NAME
    }
}
