/*
 * Declares the app's single Room database, which stores every listed entity class in one schema at
 * a fixed version. Room generates the concrete subclass, which implements the feature database
 * interfaces listed after RoomDatabase. DatabaseModule builds the only instance and registers a
 * chain of one-step migrations that ends at this version. The converters listed at the class level
 * let entity fields hold Joda dates and the vital-specific types named there.
 */
package co.uk.velmelin.vcare.emar.v2.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDatabase
import co.uk.velmelin.vcare.emar.v2.carehome.Carehome
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroup
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatureDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRole
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRoleDatabase
import co.uk.velmelin.vcare.emar.v2.followup.OfflinePRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDatabase
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoRecord
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDatabase
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDatabase
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistory
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDatabase
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDate
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionReference
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsRefDatabase
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDatabase
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTask
import co.uk.velmelin.vcare.emar.v2.prns.SiblingPRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDatabase
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TasksDatabase
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDatabase
import co.uk.velmelin.vcare.emar.v2.vitals.StarredVitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.Vital
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecordValuesConverter
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRiskConverters
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDatabase

/**
 * Each class here becomes a table, and any entity a DAO queries must appear in this list. Changing
 * an entity's columns, or adding or removing one, changes the schema. The version must then be
 * raised and a matching migration registered in DatabaseModule. Room checks a schema hash on open,
 * so an unchanged version with a changed schema throws. Without a migration path, the destructive
 * fallback drops all stored rows.
 */
@Database(
    entities = [
        UnitUser::class,
        UnitRole::class,
        Carehome::class,
        EMARUnit::class,
        EMARUnitGroup::class,
        Patient::class,
        PatientMedicinesAdministrationSummaryForDate::class,
        PatientMedicineAdministrationOfflineRecord::class,
        MedicineHistory::class,
        PRNFollowUpTask::class,
        OfflinePRNFollowUpTask::class,
        LastDownloadedDataInfoRecord::class,
        Task::class,
        TimeOfLastMedicationTaken::class,
        PRNTask::class,
        SiblingPRNTask::class,
        OfflinePRNTask::class,
        Vital::class,
        VitalRecord::class,
        VitalDefinition::class,
        StarredVitalDefinition::class,
        UnitConfig::class,
        UnitFeatures::class,

        MedicalConditionReference::class
    ],
    version = 30
)
/**
 * Converters declared on the database apply to every entity and DAO. In JodaTypeConverters, null
 * always maps to null both ways, a DateTime can be stored as an ISO string or as epoch millis (the
 * epoch start becomes 0L), and a LocalDate is stored as its string form.
 */
@TypeConverters(JodaTypeConverters::class, VitalRiskConverters::class, VitalRecordValuesConverter::class)
abstract class AppDatabase : RoomDatabase(),
    UnitUsersDatabase,
    CarehomesDatabase,
    EMARUnitDatabase,
    PatientsDatabase,
    PatientMedicineAdministrationDatabase,
    MedicineHistoryDatabase,
    PRNFollowUpDatabase,
    LastDownloadedDataInfoDatabase,
    TasksDatabase,
    VitalsDatabase,
    PRNTaskDatabase,
    UnitRoleDatabase,
    UnitConfigDatabase,
    MedicalConditionsRefDatabase,
    UnitFeatureDatabase{
}
