/*
 * Models a patient record that Room stores as one table row, kotlinx.serialization encodes, and
 * Android passes between components through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and every nullable
 * non-string, non-date value is preceded by a 0/1 presence marker. A patient can carry a nested
 * offlineChanges patient. That copy is parceled recursively, and mergedWithOfflineChanges returns
 * it in place of the outer record. Computed properties derive display and status values from the
 * fields, and newPatient builds an empty record.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.HasId
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.user.IntListConverter
import co.uk.velmelin.vcare.emar.v2.utils.HasNamesAndTitle
import co.uk.velmelin.vcare.emar.v2.utils.newId
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Room keys each row by id and uses the listed converters for column types it cannot store
 * directly; medicalConditionsV2 is stored in the column "medicalConditions". Constructor defaults
 * apply only when a call omits the argument.
 */
@Serializable
@Entity
@TypeConverters(PatientConverter::class, IntListConverter::class)
data class Patient(
    @PrimaryKey
    override val id: String,
    val sex: String?,
    override val firstName: String?,
    override val middleName: String?,
    override val lastName: String?,
    val allergies: String? = null,
    val notes: String?,
    val intolerances: String?,
    @ColumnInfo(name = "medicalConditions")
    val medicalConditionsV2: List<Int>?,
    val dnar: Boolean?,
    val dolsAuthorised: Boolean?,
    @Serializable(with = DateTimeSerializer::class)
    val birthDate: DateTime?,
    val roomNumber: String? = "15",
    val nhsNumber: String? = null,
    val unitGroupId: Int?,
    val unitId: Int?,
    val imageId: String?,
    val profileImageId: Int?,
    val image: String?,
    val gpName: String?,
    val gpAddress: String?,
    val isDeceased: Boolean?,
    @Serializable(with = DateTimeSerializer::class)
    val deceasedDateUtc: DateTime?,
    val isInactive: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val inactiveDateUtc: DateTime? = null,
    val status: String?,
    @Serializable(with = DateTimeSerializer::class)
    val statusFrom: DateTime?,
    override val title: String?,
    val pharmacyPatientId: String?,
    val generalPractitioner: GeneralPractitioner? = null,
    val whoUpdated: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenUpdated: DateTime? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenCreated: DateTime? = null,
    val unitGroupName: String? = "Poa",
    val carehomeId: String?,
    val carehomeName: String?,
    val emarSummary: String?,
    val offlineChanges: Patient? = null,
    val localImagePath: String? = null,
    val imageRemoved: Boolean? = false,
    val flags: Map<String, Boolean>? = null,
) : HasNamesAndTitle, HasId, Parcelable {

    // Room ignores the lazy delegate's backing field, and the padded value is computed once on
    // first read. For example, "12" becomes eight spaces plus "12", so padded numbers of up to ten
    // characters compare as text in numeric order. Values already ten or more characters long are
    // unchanged.
    @delegate:Ignore
    val roomNumberLeftPadded: String? by lazy {
        roomNumber?.padStart(10)
    }

    // Returns the offline copy whole rather than combining fields. An offlineChanges nested inside
    // that copy is not followed.
    fun mergedWithOfflineChanges(): Patient = offlineChanges ?: this

    /**
     * The patient holds only the medical condition ids, so the names are
     * looked up in the given reference list and joined with ",".
     */
    fun getMedicalConditionsNames(medicalConditionsRefList: List<MedicalConditionReference>): String {
        // Ids with no matching reference, or whose reference has a null name, are skipped
        // silently, and a repeated id repeats its name. For example, ids [3, 7, 9] with references
        // 3 to "Asthma" and 9 to "Diabetes" give "Asthma,Diabetes".
        val medicalConditionsV2Names = mutableListOf<String>()
        medicalConditionsV2?.let { intList ->
            if (intList.isNotEmpty()) {
                for (int in intList) {
                    val condition =
                        medicalConditionsRefList.firstOrNull { it.conditionId == int }
                    condition?.let {
                        val name = condition.conditionName
                        if (name != null)
                            medicalConditionsV2Names.add(name)
                    }
                }
                return medicalConditionsV2Names.joinToString(separator = ",")
            }
        }
        // Reached when the id list is null or empty.
        return ""
    }

    // A null flag counts as false, so only an explicit true makes the patient inactive or
    // deceased.
    val isInactiveOrDeceased: Boolean
        get() = isDeceased == true || isInactive == true

    val hasCovid: Boolean
        get() {
            // A null flags map or a missing key both give false.
            return flags?.get(PatientFlags.COVID.value) ?: false
        }

    val isInIsolation: Boolean
        get() {
            return flags?.get(PatientFlags.IN_ISOLATION.value) ?: false
        }

    // Zero states that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each line here has a matching read in createFromParcel. Adding, removing or reordering a
    // field on one side only shifts every later read onto the wrong data. Strings go out directly
    // because writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sex)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(allergies)
        parcel.writeString(notes)
        parcel.writeString(intolerances)
        // A list is written as marker, size, then elements. For example, [4, 8] becomes 1, 2, 4,
        // 8, and null becomes a single 0.
        if (medicalConditionsV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicalConditionsV2.size)
            for (element in medicalConditionsV2) {
                parcel.writeInt(element)
            }
        }
        // Nullable booleans take two ints: null becomes 0, false becomes 1, 0, and true becomes 1,
        // 1.
        if (dnar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dnar) 1 else 0)
        }
        if (dolsAuthorised == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dolsAuthorised) 1 else 0)
        }
        // writeSerializable accepts null itself, so dates need no presence marker.
        parcel.writeSerializable(birthDate)
        parcel.writeString(roomNumber)
        parcel.writeString(nhsNumber)
        if (unitGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitGroupId)
        }
        if (unitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitId)
        }
        parcel.writeString(imageId)
        if (profileImageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileImageId)
        }
        parcel.writeString(image)
        parcel.writeString(gpName)
        parcel.writeString(gpAddress)
        if (isDeceased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeceased) 1 else 0)
        }
        parcel.writeSerializable(deceasedDateUtc)
        if (isInactive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInactive) 1 else 0)
        }
        parcel.writeSerializable(inactiveDateUtc)
        parcel.writeString(status)
        parcel.writeSerializable(statusFrom)
        parcel.writeString(title)
        parcel.writeString(pharmacyPatientId)
        if (generalPractitioner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline. The reader rebuilds it with
            // GeneralPractitioner's own creator, so both sides of that class must agree too.
            generalPractitioner.writeToParcel(parcel, flags)
        }
        parcel.writeString(whoUpdated)
        parcel.writeSerializable(whenUpdated)
        parcel.writeSerializable(whenCreated)
        parcel.writeString(unitGroupName)
        parcel.writeString(carehomeId)
        parcel.writeString(carehomeName)
        parcel.writeString(emarSummary)
        if (offlineChanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Recurses into the same method, so the nested patient's own offlineChanges is written
            // as well, to any depth.
            offlineChanges.writeToParcel(parcel, flags)
        }
        parcel.writeString(localImagePath)
        if (imageRemoved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (imageRemoved) 1 else 0)
        }
        // "this." is required because the parameter named flags shadows the property.
        if (this.flags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.flags.size)
            // Each entry is written as its key followed by 1 or 0.
            for ((key, value) in this.flags) {
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = object : Parcelable.Creator<Patient> {
            override fun createFromParcel(parcel: Parcel): Patient {
                // Kotlin evaluates named arguments in the order they are written, so this list's
                // order is the read order and must mirror writeToParcel. The id must be non-null
                // or the !! throws.
                return Patient(
                    id = parcel.readString()!!,
                    sex = parcel.readString(),
                    firstName = parcel.readString(),
                    middleName = parcel.readString(),
                    lastName = parcel.readString(),
                    allergies = parcel.readString(),
                    notes = parcel.readString(),
                    intolerances = parcel.readString(),
                    medicalConditionsV2 = when (parcel.readInt()) {
                        // Any non-zero marker means present. MutableList then reads the size and
                        // that many ints.
                        0 -> null
                        else -> MutableList(parcel.readInt()) { parcel.readInt() }
                    },
                    dnar = when (parcel.readInt()) {
                        // Reads the 0/1 value written after a non-zero marker, and any non-zero
                        // value gives true.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    dolsAuthorised = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    birthDate = parcel.readSerializable() as DateTime?,
                    roomNumber = parcel.readString(),
                    nhsNumber = parcel.readString(),
                    unitGroupId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    unitId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    imageId = parcel.readString(),
                    profileImageId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    image = parcel.readString(),
                    gpName = parcel.readString(),
                    gpAddress = parcel.readString(),
                    isDeceased = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    deceasedDateUtc = parcel.readSerializable() as DateTime?,
                    isInactive = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    inactiveDateUtc = parcel.readSerializable() as DateTime?,
                    status = parcel.readString(),
                    statusFrom = parcel.readSerializable() as DateTime?,
                    title = parcel.readString(),
                    pharmacyPatientId = parcel.readString(),
                    generalPractitioner = when (parcel.readInt()) {
                        // parcelableCreator looks up GeneralPractitioner's generated creator to
                        // read the fields it wrote inline.
                        0 -> null
                        else -> parcelableCreator<GeneralPractitioner>().createFromParcel(parcel)
                    },
                    whoUpdated = parcel.readString(),
                    whenUpdated = parcel.readSerializable() as DateTime?,
                    whenCreated = parcel.readSerializable() as DateTime?,
                    unitGroupName = parcel.readString(),
                    carehomeId = parcel.readString(),
                    carehomeName = parcel.readString(),
                    emarSummary = parcel.readString(),
                    offlineChanges = when (parcel.readInt()) {
                        // Recursive read that mirrors the recursive write of offlineChanges.
                        0 -> null
                        else -> Patient.CREATOR.createFromParcel(parcel)
                    },
                    localImagePath = parcel.readString(),
                    imageRemoved = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    flags = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            // LinkedHashMap keeps entries in the written order. A null key read
                            // from the parcel fails the !! assertion.
                            val map = LinkedHashMap<String, Boolean>(size)
                            repeat(size) {
                                map[parcel.readString()!!] = parcel.readInt() != 0
                            }
                            map
                        }
                    },
                )
            }

            // Android uses this to allocate typed arrays when unparceling arrays of patients.
            override fun newArray(size: Int): Array<Patient?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Builds a blank patient: a "new."-prefixed id, every optional field null, an empty
 * GeneralPractitioner and status "Active".
 */
fun newPatient() : Patient {

    // Every id built here starts with "new." followed by the value from newId().
    var id = "new." + newId()
    // whenUpdated is stamped with the current time. Arguments left out, such as nhsNumber and
    // isInactive, take the constructor defaults, so imageRemoved starts as false, not null.
    // roomNumber and unitGroupName are passed null explicitly, which overrides their non-null
    // defaults.
    return Patient(
            id = id,
            firstName = null,
            lastName = null,
            sex = null,
            allergies = null,
            generalPractitioner = GeneralPractitioner(),
            whenUpdated = DateTime.now(),
            status = "Active",
            middleName = null,
            birthDate = null,
            carehomeId = null,
            unitGroupId = null,
            notes = null,
            intolerances = null,
            medicalConditionsV2 = null,
            dnar = null,
            dolsAuthorised = null,
            unitId = null,
            imageId = null,
            profileImageId = null,
            image = null,
            gpName = null,
            gpAddress = null,
            isDeceased = null,
            deceasedDateUtc = null,
            statusFrom = null,
            title = null,
            pharmacyPatientId = null,
            carehomeName = null,
            emarSummary = null,
            roomNumber = null,
            unitGroupName = null
    )

}
