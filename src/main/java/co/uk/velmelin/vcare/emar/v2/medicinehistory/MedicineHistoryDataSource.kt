/*
 * Wraps the history DAO to offer one-shot suspend lookups by history id and a LiveData query
 * filtered by unit, date and patient that observers can watch for updates.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import androidx.lifecycle.LiveData
import co.uk.velmelin.vcare.emar.v2.getLogger
import org.joda.time.LocalDate
import org.slf4j.Logger
import javax.inject.Inject

/**
 * Repository module for handling data operations.
 */
class MedicineHistoryDataSource @Inject constructor(
    private val medicineHistoryDao: MedicineHistoryDao
) {

    private val LOG: Logger = getLogger(javaClass)

    suspend fun getMedicineHistory(historyId: String): List<MedicineHistory> {
        return medicineHistoryDao.getMedicineHistory(historyId)
    }

    suspend fun hasHistory(historyId: String): Boolean {
        // Loads the whole list just to test it for emptiness, so this costs as much as
        // getMedicineHistory.
        return medicineHistoryDao.getMedicineHistory(historyId).isNotEmpty()
    }

    fun patientMedicineHistoryLive(
        unitId: Int,
        date: LocalDate,
        patientId: String
    ): LiveData<List<MedicineHistory>> =
        medicineHistoryDao.getMedicineHistoryLive(unitId, date, patientId)
}
