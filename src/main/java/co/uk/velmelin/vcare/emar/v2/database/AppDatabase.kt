package co.uk.velmelin.vcare.emar.v2.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDatabase
import co.uk.velmelin.vcare.emar.v2.carehome.CarehouseRefUnits
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARCarehouseUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARCarehouseUnitDetail
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeature
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatureDatabase
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRole
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRoleDatabase
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUp
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDatabase
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfo
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDatabase
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministration
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDatabase
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistory
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDatabase
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRef
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsRefDatabase
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientMedicine
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDatabase
import co.uk.velmelin.vcare.emar.v2.prns.PRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDatabase
import co.uk.velmelin.vcare.emar.v2.task.BLETask
import co.uk.velmelin.vcare.emar.v2.task.TasksDatabase
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDatabase
import co.uk.velmelin.vcare.emar.v2.vitals.ModalitiesTypeConverter
import co.uk.velmelin.vcare.emar.v2.vitals.PreferredDevicesConvertor
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDatabase

/**
 * Each listed entity is a table. Changing any entity's schema needs the version raised and a
 * matching migration added in DatabaseModule. Otherwise existing installs either fail the schema
 * check or, through the destructive fallback, lose all stored data.
 */
@Database(
    entities = [
        UnitUser::class,
        UnitRole::class,
        CarehouseRefUnits::class,
        EMARCarehouseUnit::class,
        EMARCarehouseUnitDetail::class,
        Patient::class,
        PatientMedicine::class,
        PatientMedicineAdministration::class,
        MedicineHistory::class,
        PRNFollowUp::class,
        LastDownloadedDataInfo::class,
        BLETask::class,
        PRNTask::class,
        VitalRecord::class,
        UnitConfig::class,
        UnitFeature::class,

        MedicalConditionRef::class
    ],
    version = 30
)
@TypeConverters(JodaTypeConverters::class, ModalitiesTypeConverter::class, PreferredDevicesConvertor::class)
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
