/*
 * Builds a full name from the first, middle and last names, skipping nulls; the title is not
 * included.
 */
package co.uk.velmelin.vcare.emar.v2.utils

interface HasNamesAndTitle {
    val title: String?
    val firstName: String?
    val middleName: String?
    val lastName: String?

    val fullName: String
        get() = listOfNotNull(firstName, middleName, lastName).joinToString(" ").trim()
}
