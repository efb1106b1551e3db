/*
 * Immutable wrapper that carries a single Patient as one object.
 */
package co.uk.velmelin.vcare.emar.v2.eventbus

import co.uk.velmelin.vcare.emar.v2.patient.Patient

class ServiceUserDetailsMessageEvent(val patient: Patient)
