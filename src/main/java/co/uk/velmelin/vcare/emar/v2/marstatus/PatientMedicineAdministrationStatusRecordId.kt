/*
 * Identifies one administration record under a medicine administration status, where a missing
 * record index marks a record not yet saved. The class writes itself to a Parcel by hand: first
 * the status Id, then a presence flag, then the index if there is one. Its CREATOR reads the same
 * fields back in the same order. The nested List is a Parcelable ArrayList of these ids, sent
 * element by element, and its factories wrap single ids or lists of status ids.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

// todo: Does this relate to an offline or saved record?
data class PatientMedicineAdministrationStatusRecordId(
        val administrationStatusId: PatientMedicineAdministrationStatus.Id,
        val administrationRecordIndex: Int? = null)
    : Parcelable {

    /**
     * True only when no index was given, which is the state newRecord and the List
     * createForNewRecord factories produce.
     */
    val isNewRecord: Boolean
        get() {
            return administrationRecordIndex == null
        }

    val dispensationId: String
        get() {
            return administrationStatusId.dispensationId
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: the Id, then the flag, then the index. An index
     * of 3 writes 1 then 3, while null writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        administrationStatusId.writeToParcel(dest, flags)
        // Presence flag followed by the index, or a single 0 when absent
        if (administrationRecordIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(administrationRecordIndex)
        }
    }

    companion object {

        fun newRecord(administrationId: PatientMedicineAdministrationStatus.Id): PatientMedicineAdministrationStatusRecordId {
            return PatientMedicineAdministrationStatusRecordId(administrationId)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientMedicineAdministrationStatusRecordId> {
            override fun createFromParcel(source: Parcel): PatientMedicineAdministrationStatusRecordId {
                val administrationId: PatientMedicineAdministrationStatus.Id = parcelableCreator<PatientMedicineAdministrationStatus.Id>().createFromParcel(source)
                // The flag is read first, and a second int is read only when the flag is nonzero,
                // so the reader stays aligned with what writeToParcel wrote.
                val index: Int? = if (source.readInt() == 0) null else source.readInt()
                return PatientMedicineAdministrationStatusRecordId(administrationId, index)
            }

            override fun newArray(size: Int): Array<PatientMedicineAdministrationStatusRecordId?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The 5 is only the starting capacity, not a limit on size.
     */
    class List() : ArrayList<PatientMedicineAdministrationStatusRecordId>(5), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeTypedList writes each element through its own writeToParcel, so CREATOR below
            // must rebuild the list with the element CREATOR.
            dest.writeTypedList(this)
        }

        companion object {

            /**
             * Each status Id becomes a record id with a null index, so every entry in the result
             * counts as a new record.
             */
            fun createForNewRecords(ids: kotlin.collections.List<PatientMedicineAdministrationStatus.Id>): List {
                val recordIds = ids.map { PatientMedicineAdministrationStatusRecordId.newRecord(it) }
                return List.create(recordIds)
            }

            fun createForNewRecord(id: PatientMedicineAdministrationStatus.Id): List {
                return createForNewRecords(listOf(id))
            }

            fun create(ids: kotlin.collections.List<PatientMedicineAdministrationStatusRecordId>): List {
                val list = List()
                list.addAll(ids)
                return list
            }

            fun create(id: PatientMedicineAdministrationStatusRecordId): List {
                val list = List()
                list.add(id)
                return list
            }

            fun create(administration: PatientMedicineAdministrationStatus, recordIndex: Int?): List {
                return create(PatientMedicineAdministrationStatusRecordId(administration.id, recordIndex))
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<List> {
                override fun createFromParcel(source: Parcel): List {
                    val list = List()
                    source.readTypedList(list, PatientMedicineAdministrationStatusRecordId.CREATOR)
                    return list
                }

                override fun newArray(size: Int): Array<List?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
