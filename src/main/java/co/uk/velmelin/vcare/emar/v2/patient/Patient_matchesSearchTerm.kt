/*
 * Matches a search term, ignoring case, as a substring of a patient's first, last or middle name;
 * the first name that matches wins.
 */
package co.uk.velmelin.vcare.emar.v2.patient

fun Patient.matchesSearchTerm(searchTerm: String?) : Boolean {

    // Null, empty or whitespace-only terms match every patient.
    if (searchTerm.isNullOrBlank()) return true

    if (firstName?.contains(searchTerm, ignoreCase = true) == true) {
        return true
    }

    if (lastName?.contains(searchTerm, ignoreCase = true) == true) {
        return true
    }

    if (middleName?.contains(searchTerm, ignoreCase = true) == true) {
        return true
    }

    return false
}
