/*
 * Interface that fixes HasIdOf's identifier type to String for its implementers.
 */
package co.uk.velmelin.vcare.emar.v2

interface HasId : HasIdOf<String>
