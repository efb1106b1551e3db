package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.utils.newId
import org.joda.time.DateTime

/**
 * Builds a blank patient: a "new."-prefixed id, every optional field null, an empty
 * GeneralPractitioner, status "Active" and both flags false.
 */
fun newPatient() : Patient {

    // The prefix keeps ids made here apart from ids made without it.
    var id = "new." + newId()
    return Patient(
            id = id,
            firstName = null,
            lastName = null,
            initials = null,
            gender = null,
            coverImageUrl = null,
            avatarUrl = null,
            documents = null,
            serviceUserNumber = null,
            allergies = null,
            medication = null,
            doctor = GeneralPractitioner(),
            photos = null,
            updatedAt = DateTime.now(),
            status = "Active",
            recentHistories = null,
            middleName = null,
            contacts = null,
            messages = null,
            dateOfBirth = null,
            placeOfBirth = null,
            medicationRound = null,
            risks = null,
            preference = null,
            scheduledAt = null,
            id2 = null,
            handOverNotes = null,
            admissionNumber = null,
            carehomeId = null,
            unitGroupId = null,
            newPatient = false,
            hasOfflineChanges = false
    )

}
