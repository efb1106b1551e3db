/*
 * Builds a random UUID string for use as a new identifier.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.util.UUID

fun newId() = UUID.randomUUID().toString()
