/*
 * Describes a care unit's settings, with Gson field names on every property and
 * kotlinx.serialization support, and lets the whole object, including its four lists of nested
 * records, pass between Android components as a Parcelable. writeToParcel emits the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order into locals,
 * then calls the primary constructor positionally. Strings go through writeString, which carries
 * null itself. Each nullable Boolean or Int is a presence int followed by the value only when
 * present, and each list is a size followed by each element's own parcel data. Any change to one
 * side of this format must be made on the other side too.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

const val DEFAULT_SERVICE_USER_DISPLAY_NAME = "Service User"

/**
 * Every property is a var and the lists are mutable ArrayLists, so anyone holding an instance can
 * change it in place. copy() is shallow and shares the same list objects with the original.
 */
@Serializable
data class UnitConfiguration(

    @field:SerializedName("unitName")
    var unitName: String? = null,

    @field:SerializedName("primaryContactEmail")
    var primaryContactEmail: String? = null,

    @field:SerializedName("primaryContactPhone")
    var primaryContactPhone: String? = null,

    @field:SerializedName("defaultStockToTrolley")
    var defaultStockToTrolley: Boolean? = null,

    @field:SerializedName("cycleStartDate")
    var cycleStartDate: String? = null,

    @field:SerializedName("witnessRequiresLogin")
    var witnessRequiresLogin: Boolean? = null,

    @field:SerializedName("repeatRequestEnabled")
    var repeatRequestEnabled: Boolean? = null,

    @field:SerializedName("repeatRequestSendToPharmacy")
    var repeatRequestSendToPharmacy: Boolean? = null,

    @field:SerializedName("checkinAcknowledged")
    var checkinAcknowledged: Boolean? = null,

    @field:SerializedName("careplanEnabled")
    var careplanEnabled: Boolean? = null,

    @field:SerializedName("careplanSystem")
    var careplanSystem: String? = null,

    @field:SerializedName("defaultRoundDurationMinutes")
    var defaultRoundDurationMinutes: Int? = null,

    @field:SerializedName("pharmacyEmails")
    var pharmacyEmails: ArrayList<String> = arrayListOf(),

    @field:SerializedName("portalCheckinDispensation")
    var portalCheckinDispensation: Boolean? = null,

    @field:SerializedName("emarPRNWarningAdmin")
    var emarPRNWarningAdmin: Boolean? = null,

    @field:SerializedName("emarOutsideRoundtimeAction")
    var emarOutsideRoundtimeAction: Boolean? = null,

    @field:SerializedName("emarDosageChange")
    var emarDosageChange: Boolean? = null,

    @field:SerializedName("serviceUserDisplayName")
    var serviceUserDisplayName: String? = null,

    @field:SerializedName("unitWitnessConfig")
    var unitWitnessConfig: ArrayList<UnitWitnessConfig> = arrayListOf(),

    @field:SerializedName("emailReports")
    var emailReports: ArrayList<EmailReports> = arrayListOf(),

    @field:SerializedName("unitReports")
    var unitReports: ArrayList<UnitReports> = arrayListOf(),

    @field:SerializedName("unitDefaultRounds")
    var unitDefaultRounds: ArrayList<UnitDefaultRounds> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Boolean costs one int when null and two otherwise. For example,
    // defaultStockToTrolley = false writes 1 then 0, while null writes just 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.unitName)
        out.writeString(this.primaryContactEmail)
        out.writeString(this.primaryContactPhone)
        out.writeInt(if(this.defaultStockToTrolley == null) 0 else 1)
        if(this.defaultStockToTrolley != null) out.writeInt(if(this.defaultStockToTrolley == true) 1 else 0)
        out.writeString(this.cycleStartDate)
        out.writeInt(if(this.witnessRequiresLogin == null) 0 else 1)
        if(this.witnessRequiresLogin != null) out.writeInt(if(this.witnessRequiresLogin == true) 1 else 0)
        out.writeInt(if(this.repeatRequestEnabled == null) 0 else 1)
        if(this.repeatRequestEnabled != null) out.writeInt(if(this.repeatRequestEnabled == true) 1 else 0)
        out.writeInt(if(this.repeatRequestSendToPharmacy == null) 0 else 1)
        if(this.repeatRequestSendToPharmacy != null) out.writeInt(if(this.repeatRequestSendToPharmacy == true) 1 else 0)
        out.writeInt(if(this.checkinAcknowledged == null) 0 else 1)
        if(this.checkinAcknowledged != null) out.writeInt(if(this.checkinAcknowledged == true) 1 else 0)
        out.writeInt(if(this.careplanEnabled == null) 0 else 1)
        if(this.careplanEnabled != null) out.writeInt(if(this.careplanEnabled == true) 1 else 0)
        out.writeString(this.careplanSystem)
        // The Int follows the same scheme: defaultRoundDurationMinutes = 30 writes 1 then 30, so a
        // genuine 0 minutes stays distinct from null.
        out.writeInt(if(this.defaultRoundDurationMinutes == null) 0 else 1)
        if(this.defaultRoundDurationMinutes != null) out.writeInt(defaultRoundDurationMinutes!!)
        // pharmacyEmails cannot be null here, so writeStringList always writes a list, possibly of
        // size 0.
        out.writeStringList(this.pharmacyEmails)
        out.writeInt(if(this.portalCheckinDispensation == null) 0 else 1)
        if(this.portalCheckinDispensation != null) out.writeInt(if(this.portalCheckinDispensation == true) 1 else 0)
        out.writeInt(if(this.emarPRNWarningAdmin == null) 0 else 1)
        if(this.emarPRNWarningAdmin != null) out.writeInt(if(this.emarPRNWarningAdmin == true) 1 else 0)
        out.writeInt(if(this.emarOutsideRoundtimeAction == null) 0 else 1)
        if(this.emarOutsideRoundtimeAction != null) out.writeInt(if(this.emarOutsideRoundtimeAction == true) 1 else 0)
        out.writeInt(if(this.emarDosageChange == null) 0 else 1)
        if(this.emarDosageChange != null) out.writeInt(if(this.emarDosageChange == true) 1 else 0)
        out.writeString(this.serviceUserDisplayName)
        // Each nested list is a count followed by its elements back to back, with no separator.
        // Each element type's writeToParcel must therefore write exactly what its CREATOR reads,
        // or every later field and list is read out of step.
        out.writeInt(unitWitnessConfig.size)
        unitWitnessConfig.forEach { it.writeToParcel(out,flags) }
        out.writeInt(emailReports.size)
        emailReports.forEach { it.writeToParcel(out,flags) }
        out.writeInt(unitReports.size)
        unitReports.forEach { it.writeToParcel(out,flags) }
        out.writeInt(unitDefaultRounds.size)
        unitDefaultRounds.forEach { it.writeToParcel(out,flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitConfiguration> {
            // Locals are filled strictly in the writer's order and only handed to the constructor
            // at the end, because a Parcel is read sequentially with no field names to look up.
            override fun createFromParcel(parcel: Parcel): UnitConfiguration {
                val unitName = parcel.readString()
                val primaryContactEmail = parcel.readString()
                val primaryContactPhone = parcel.readString()
                var defaultStockToTrolley : Boolean? = null
                // The flag is read first and the value only when the flag is non-zero, mirroring
                // the write side. A stored true reads as 1 then 1, and any non-zero value counts
                // as true.
                if(parcel.readInt() != 0) defaultStockToTrolley = parcel.readInt() != 0
                val cycleStartDate = parcel.readString()
                var witnessRequiresLogin : Boolean? = null
                if(parcel.readInt() != 0) witnessRequiresLogin = parcel.readInt() != 0
                var repeatRequestEnabled : Boolean? = null
                if(parcel.readInt() != 0) repeatRequestEnabled = parcel.readInt() != 0
                var repeatRequestSendToPharmacy : Boolean? = null
                if(parcel.readInt() != 0) repeatRequestSendToPharmacy = parcel.readInt() != 0
                var checkinAcknowledged : Boolean? = null
                if(parcel.readInt() != 0) checkinAcknowledged = parcel.readInt() != 0
                var careplanEnabled : Boolean? = null
                if(parcel.readInt() != 0) careplanEnabled = parcel.readInt() != 0
                val careplanSystem = parcel.readString()
                var defaultRoundDurationMinutes: Int? = null
                if(parcel.readInt() != 0) defaultRoundDurationMinutes = parcel.readInt()
                // createStringArrayList is typed as nullable, so this falls back to an empty list
                // if it returns null. Given the writer above, a list is always present.
                val pharmacyEmails = parcel.createStringArrayList() ?: arrayListOf()
                var portalCheckinDispensation : Boolean? = null
                if(parcel.readInt() != 0) portalCheckinDispensation = parcel.readInt() != 0
                var emarPRNWarningAdmin : Boolean? = null
                if(parcel.readInt() != 0) emarPRNWarningAdmin = parcel.readInt() != 0
                var emarOutsideRoundtimeAction : Boolean? = null
                if(parcel.readInt() != 0) emarOutsideRoundtimeAction = parcel.readInt() != 0
                var emarDosageChange : Boolean? = null
                if(parcel.readInt() != 0) emarDosageChange = parcel.readInt() != 0
                val serviceUserDisplayName = parcel.readString()
                val unitWitnessConfig = arrayListOf<UnitWitnessConfig>()
                // This count decides how many nested records follow. A count of 0 yields an empty
                // list, and nothing more is read for this field.
                val unitWitnessConfigSize = parcel.readInt()
                for (it in 0 until unitWitnessConfigSize){
                    unitWitnessConfig.add(UnitWitnessConfig.CREATOR.createFromParcel(parcel))
                }
                val emailReports = arrayListOf<EmailReports>()
                val emailReportsSize = parcel.readInt()
                for (it in 0 until emailReportsSize){
                    emailReports.add(EmailReports.CREATOR.createFromParcel(parcel))
                }
                val unitReports = arrayListOf<UnitReports>()
                val unitReportsSize = parcel.readInt()
                for (it in 0 until unitReportsSize){
                    unitReports.add(UnitReports.CREATOR.createFromParcel(parcel))
                }
                val unitDefaultRounds = arrayListOf<UnitDefaultRounds>()
                val unitDefaultRoundsSize = parcel.readInt()
                for (it in 0 until unitDefaultRoundsSize){
                    unitDefaultRounds.add(UnitDefaultRounds.CREATOR.createFromParcel(parcel))
                }
                // The arguments are positional and must follow the constructor's parameter order.
                // Many neighbouring parameters share the type Boolean?, so reordering the
                // parameters would still compile but would put values into the wrong properties.
                return UnitConfiguration(unitName, primaryContactEmail, primaryContactPhone, defaultStockToTrolley, cycleStartDate, witnessRequiresLogin, repeatRequestEnabled, repeatRequestSendToPharmacy, checkinAcknowledged, careplanEnabled, careplanSystem, defaultRoundDurationMinutes, pharmacyEmails, portalCheckinDispensation, emarPRNWarningAdmin, emarOutsideRoundtimeAction, emarDosageChange, serviceUserDisplayName, unitWitnessConfig, emailReports, unitReports, unitDefaultRounds)
            }

            override fun newArray(size: Int): Array<UnitConfiguration?>  = arrayOfNulls(size)

        }
    }

}
