/*
 * Exception subclass that carries only a message string, with no cause.
 */
package co.uk.velmelin.vcare.emar.v2

class DatabaseRecordNotFoundException(messsage: String) : Exception(messsage)
