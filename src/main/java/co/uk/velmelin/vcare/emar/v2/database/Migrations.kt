/*
 * Defines the upgrade steps that Room applies to the local eMAR database, with one Migration
 * object for each version step from 1 to 30. Each object's migrate runs raw SQL against the open
 * database. Room chains the objects by their start and end numbers, so an install at version 5
 * runs 5→6, then 6→7, and so on up to 30. Most steps only add nullable columns, while a few
 * rebuild a table through a temporary copy or drop and recreate it. When the steps finish, Room
 * checks the resulting tables against its entity definitions, so every statement here has to match
 * those entities exactly.
 */
package co.uk.velmelin.vcare.emar.v2.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds no instance state. The migrations live in the companion object so they can be referenced
 * without creating a Migrations instance.
 */
class Migrations {
    companion object {
        /**
         * The column is added without NOT NULL or a default, so every row already stored reads
         * NULL. The matching entity field therefore has to be nullable, or Room's schema check
         * fails.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE PatientMedicineAdministrationOfflineRecord ADD COLUMN isSynced INTEGER")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Uses the same pattern as the step to version 2, applied to Task, so existing
                // tasks get NULL for isSynced.
                database.execSQL("ALTER TABLE Task ADD COLUMN isSynced INTEGER")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ADD COLUMN takes one column per statement, so each new column needs its
                // own execSQL call. Both values are stored as TEXT.
                database.execSQL("ALTER TABLE Task ADD COLUMN newDispensationId TEXT")
                database.execSQL("ALTER TABLE Task ADD COLUMN currentStock TEXT")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This step touches two tables. If any of the three statements throws, the
                // exception leaves migrate and the upgrade does not reach version 5.
                database.execSQL("ALTER TABLE EMARUnit ADD COLUMN witnessConfig TEXT")
                database.execSQL("ALTER TABLE EMARUnit ADD COLUMN requiredPasswordForWitness INTEGER")
                database.execSQL("ALTER TABLE Task ADD COLUMN witnessUserId INTEGER")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Units stored before version 6 get NULL in both columns rather than any default
                // duration or stock setting.
                database.execSQL("ALTER TABLE EMARUnit ADD COLUMN defaultRoundDurationMinutes INTEGER")
                database.execSQL("ALTER TABLE EMARUnit ADD COLUMN defaultStockToTrolley INTEGER")
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The same pair of inactivity columns is added to ServiceUser and to Patient.
                // inactiveDateUtc is TEXT, so SQLite holds the date as a string and compares it as
                // text.
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN isInactive INTEGER")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN inactiveDateUtc TEXT")
                database.execSQL("ALTER TABLE Patient ADD COLUMN isInactive INTEGER")
                database.execSQL("ALTER TABLE Patient ADD COLUMN inactiveDateUtc TEXT")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // absence is stored as TEXT and is NULL for every summary row that already exists.
                database.execSQL("ALTER TABLE PatientMedicinesAdministrationSummaryForDate ADD COLUMN absence TEXT")
            }
        }

        // Migration for vital records
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // remoteId is the only NOT NULL column and the table's key. The `values` column
                // must stay in backticks because VALUES is an SQL keyword.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS VitalRecord (`unitId` INTEGER, `remoteId` TEXT NOT NULL, `serviceUserId` INTEGER," +
                            " `vitalTypeId` INTEGER, `actionTimeUTC` TEXT, `values` TEXT NOT NULL, `notes` TEXT, `riskLevel` INTEGER, `whenUpdatedUTC` TEXT," +
                            " `whoUpdated` TEXT,`isSynced` INTEGER,`isOffline` INTEGER, PRIMARY KEY(`remoteId`))"
                )

                // Every column of VitalDefinition is NOT NULL, so inserts must supply the type id,
                // name and value definitions. vitalTypeId allows one row per vital type.
                database.execSQL("CREATE TABLE IF NOT EXISTS VitalDefinition (`vitalTypeId` INTEGER NOT NULL, " +
                        "`vitalTypeName` TEXT NOT NULL, `valueDefinitions` TEXT NOT NULL, PRIMARY KEY(`vitalTypeId`))")

                // This ALTER must come after the CREATE above, because ALTER TABLE needs the table
                // to exist. DEFAULT 0 makes a row with no value read 0 rather than NULL.
                database.execSQL("ALTER TABLE VitalRecord ADD COLUMN parentRiskLevel INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both flags are NULL, not 0, for vital records stored before version 10.
                database.execSQL("ALTER TABLE VitalRecord ADD COLUMN isDeleted INTEGER")
                database.execSQL("ALTER TABLE VitalRecord ADD COLUMN isEdited INTEGER")
            }
        }

        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The same flags TEXT column goes onto ServiceUser and Patient. Existing rows read
                // NULL.
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN flags TEXT")
                database.execSQL("ALTER TABLE Patient ADD COLUMN flags TEXT")
            }
        }

        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // vitalId is added to VitalRecord in the same step that creates Vital, which is
                // keyed by a TEXT id. No foreign key constraint ties the two tables together.
                database.execSQL("ALTER TABLE VitalRecord ADD COLUMN vitalId TEXT")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Vital (`unitId` INTEGER, `id` TEXT NOT NULL, `serviceUserId` INTEGER," +
                            " `risk` TEXT, PRIMARY KEY(`id`))"
                )
            }
        }

        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // applicationMode is TEXT and is NULL for unit users stored before version 13.
                database.execSQL("ALTER TABLE UnitUser ADD COLUMN applicationMode TEXT")
            }
        }

        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The key is a separate TEXT id with no unique constraint on userId and
                // vitalTypeId. Nothing in the schema stops two rows from holding the same user and
                // vital type.
                database.execSQL("CREATE TABLE IF NOT EXISTS StarredVitalDefinition (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, " +
                        "`vitalTypeId` INTEGER NOT NULL, `starredAt` TEXT, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // stateVersion is TEXT and starts NULL on every existing Vital row.
                database.execSQL("ALTER TABLE Vital ADD COLUMN stateVersion TEXT")
            }
        }

        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column is NOT NULL here, and patientId is INTEGER. The step to version 19
                // rebuilds this table and changes that column to TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS TimeOfLastMedicationTaken (`id` TEXT NOT NULL, `medicationId` INTEGER NOT NULL, " +
                        "`patientId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `time` TEXT NOT NULL, `taskId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isDeviceMeasurement starts NULL on every vital record stored before version 17.
                database.execSQL("ALTER TABLE VitalRecord ADD COLUMN isDeviceMeasurement INTEGER")
            }
        }

        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // deviceId is TEXT and is NULL for existing unit users.
                database.execSQL("ALTER TABLE UnitUser ADD COLUMN deviceId TEXT")
            }
        }

        val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // This step creates three PRN task tables whose columns overlap. PRNTask is keyed
                // by remoteId, while taskId is NOT NULL but not unique. startDateTime, endDateTime
                // and summaryId must be supplied on every insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS PRNTask (`taskId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, " +
                        "`courseRoundId` INTEGER, `courseSegmentId` INTEGER, `medicationId` INTEGER, `serviceUserId` INTEGER, " +
                        "`startDateTime` TEXT NOT NULL, `endDateTime` TEXT NOT NULL, `taskSourceId` INTEGER, " +
                        "`taskStatusId` INTEGER, `subTasks` TEXT, `action` TEXT, `actionHistory` TEXT, `witnessUserId` INTEGER, " +
                        "`summaryId` TEXT NOT NULL, `currentStock` TEXT, `initialStock` TEXT, `isSynced` INTEGER, " +
                        "`medication` TEXT, PRIMARY KEY(`remoteId`))")

                // SiblingPRNTask adds the parent and sibling-creation columns that PRNTask lacks.
                // It also has no isSynced column, unlike the other two tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS SiblingPRNTask (`taskId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, " +
                        "`courseRoundId` INTEGER, `courseSegmentId` INTEGER, `medicationId` INTEGER, `parentId` INTEGER, " +
                        "`serviceUserId` INTEGER, `startDateTime` TEXT NOT NULL, `endDateTime` TEXT NOT NULL, `taskSourceId` INTEGER, " +
                        "`taskStatusId` INTEGER, `subTasks` TEXT, `action` TEXT, `actionHistory` TEXT, `witnessUserId` INTEGER, " +
                        "`summaryId` TEXT NOT NULL, `currentStock` TEXT, `initialStock` TEXT, `parentRemoteId` TEXT, `siblingTaskCreatedByUserId` INTEGER, " +
                        "`siblingTaskDateCreated` TEXT, `siblingTaskUnitId` INTEGER, `siblingTaskMedication` TEXT, `medication` TEXT, PRIMARY KEY(`remoteId`))")

                // OfflinePRNTask adds fetchedAt, record, isSiblingTask and isEdited, and makes
                // isSynced NOT NULL. None of these NOT NULL columns has a default, so every insert
                // must supply them or SQLite rejects the row.
                database.execSQL("CREATE TABLE IF NOT EXISTS OfflinePRNTask (`taskId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, " +
                        "`courseRoundId` INTEGER, `courseSegmentId` INTEGER, `medicationId` INTEGER, `parentId` INTEGER, " +
                        "`serviceUserId` INTEGER, `startDateTime` TEXT NOT NULL, `endDateTime` TEXT NOT NULL, `fetchedAt` TEXT, `taskSourceId` INTEGER, " +
                        "`taskStatusId` INTEGER, `subTasks` TEXT, `action` TEXT, `actionHistory` TEXT, `witnessUserId` INTEGER, " +
                        "`summaryId` TEXT NOT NULL, `currentStock` TEXT, `initialStock` TEXT, `isSynced` INTEGER NOT NULL, " +
                        "`parentRemoteId` TEXT, `siblingTaskCreatedByUserId` INTEGER, `siblingTaskDateCreated` TEXT, `siblingTaskUnitId` INTEGER, " +
                        "`siblingTaskMedication` TEXT, `medication` TEXT, `isSiblingTask` INTEGER NOT NULL, `record` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, PRIMARY KEY(`remoteId`))")


                // SQLite's ALTER TABLE cannot change a column's type, so this table is rebuilt
                // through a temporary copy. The copy declares patientId as TEXT instead of INTEGER
                // and adds a nullable remoteId.
                database.execSQL("CREATE TABLE IF NOT EXISTS TimeOfLastMedicationTakenTemp (`id` TEXT NOT NULL, `medicationId` INTEGER NOT NULL, " +
                        "`patientId` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `time` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `remoteId` TEXT, PRIMARY KEY(`id`))")

                // Insert all data from the first table to the temporary table, using NULL for the new column
                database.execSQL("INSERT INTO TimeOfLastMedicationTakenTemp (id, medicationId, patientId, unitId, time, taskId, remoteId) " +
                        "SELECT id, medicationId, patientId, unitId, time, taskId, null FROM TimeOfLastMedicationTaken")

                // The copy above must finish before this drop, or the rows are lost. A stored
                // patientId of 12 lands in the TEXT column as the text '12', and its remoteId is
                // NULL.
                database.execSQL("DROP TABLE TimeOfLastMedicationTaken")

                // The rename only succeeds once the old name is free, which is why the drop comes
                // first. Afterwards the rebuilt table has the name TimeOfLastMedicationTaken
                // again.
                database.execSQL("ALTER TABLE TimeOfLastMedicationTakenTemp RENAME TO TimeOfLastMedicationTaken")

                // This table is dropped without copying its rows. Follow-up data stored before
                // version 19 is not carried into the two follow-up tables created below.
                database.execSQL("DROP TABLE PRNFollowUpOfflineRecord")

                // Only remoteId, summaryId and unitId are NOT NULL. All the parent administration
                // fields may be absent.
                database.execSQL("CREATE TABLE IF NOT EXISTS PRNFollowUpTask (`remoteId` TEXT NOT NULL, " +
                        "`followUpTaskId` INTEGER, `parentTaskId` INTEGER, `drugName` TEXT, `startDateTime` TEXT, `endDateTime` TEXT, " +
                        "`medicationId` INTEGER, `whenUpdated` TEXT, `whoCreatedUserId` TEXT, `whoCreatedUser` TEXT, `medication` TEXT, " +
                        "`serviceUserId` INTEGER, `summaryId` TEXT NOT NULL, `action` TEXT, `unitId` INTEGER NOT NULL, `parentAdminTimeUTC` TEXT, " +
                        "`parentAdminDosage` TEXT, `parentDosageInstruction` TEXT, `instruction` TEXT, " +
                        "PRIMARY KEY(`remoteId`))")

                // isSynced, isEdited, isAdhocTask and marDate are NOT NULL with no default, so
                // every offline follow-up insert must set them explicitly.
                database.execSQL("CREATE TABLE IF NOT EXISTS OfflinePRNFollowUpTask (`remoteId` TEXT NOT NULL, `followUpTaskId` INTEGER, " +
                        "`parentTaskId` INTEGER, `drugName` TEXT, `startDateTime` TEXT, `endDateTime` TEXT, `medicationId` INTEGER, " +
                        "`whenUpdated` TEXT, `whoCreatedUserId` TEXT, `whoCreatedUser` TEXT, `medication` TEXT, `isSynced` INTEGER NOT NULL, " +
                        "`isEdited` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `summaryId` TEXT NOT NULL, `action` TEXT, " +
                        "`serviceUserId` INTEGER, `isAdhocTask` INTEGER NOT NULL, `marDate` TEXT NOT NULL, `instruction` TEXT, " +
                        "`parentRemoteId` TEXT, `parentAdminTimeUTC` TEXT, `parentAdminDosage` TEXT, `parentDosageInstruction` TEXT, " +
                        "PRIMARY KEY(`remoteId`))")
            }
        }

        val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // lastBodyMapAction is TEXT and starts NULL on every existing task.
                database.execSQL("ALTER TABLE Task ADD COLUMN lastBodyMapAction TEXT")
            }
        }

        val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The same column is added to both PRN tables from version 19. OfflinePRNTask is
                // not altered in this step.
                database.execSQL("ALTER TABLE PRNTask ADD COLUMN lastBodyMapAction TEXT")
                database.execSQL("ALTER TABLE SiblingPRNTask ADD COLUMN lastBodyMapAction TEXT")
            }
        }

        val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ServiceUser gains seven columns in this step, while Patient gains only three.
                // dolsAuthorisedBy is INTEGER here, and the step to version 24 turns it into TEXT.
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN dnar INTEGER")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN sendToPharmacy INTEGER")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN dolsAuthorised INTEGER")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN dolsAuthorisedOn TEXT")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN dolsAuthorisedBy INTEGER")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN medicalConditions TEXT")
                database.execSQL("ALTER TABLE ServiceUser ADD COLUMN intolerances TEXT")
                database.execSQL("ALTER TABLE Patient ADD COLUMN intolerances TEXT")
                database.execSQL("ALTER TABLE Patient ADD COLUMN dnar INTEGER")
                database.execSQL("ALTER TABLE Patient ADD COLUMN dolsAuthorised INTEGER")
            }
        }

        val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This gives Patient the medicalConditions column that ServiceUser received in the
                // previous step.
                database.execSQL("ALTER TABLE Patient ADD COLUMN medicalConditions TEXT")
            }
        }

        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt because ALTER TABLE cannot change dolsAuthorisedBy from
                // INTEGER to TEXT. The column list must name every column that the ServiceUser
                // entity expects.
                database.execSQL("CREATE TABLE IF NOT EXISTS ServiceUserTemp (`serviceUserId` INTEGER NOT NULL, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, " +
                        "`dob` TEXT, `sex` TEXT, `nhsNumber` TEXT, `gpName` TEXT, `gpAddress` TEXT, `allergies` TEXT, `notes` TEXT, " +
                        "`roomNumber` TEXT, `intolerances` TEXT, `unitGroupId` INTEGER, `imageId` TEXT, `profileImageId` INTEGER, " +
                        "`isDeceased` INTEGER, `deceasedDateUtc` TEXT, `isInactive` INTEGER, `inactiveDateUtc` TEXT, `flags` TEXT, " +
                        "`dnar` INTEGER, `sendToPharmacy` INTEGER, `dolsAuthorised` INTEGER, `dolsAuthorisedOn` TEXT, `dolsAuthorisedBy` TEXT, `medicalConditions` TEXT, " +
                        "PRIMARY KEY(`serviceUserId`))")

                // Every other column is copied unchanged, but dolsAuthorisedBy is written as NULL.
                // A service user stored with dolsAuthorisedBy 42, for example, comes out with NULL
                // there.
                database.execSQL("INSERT INTO ServiceUserTemp (serviceUserId, firstName, middleName, lastName, dob, sex, nhsNumber, gpName, gpAddress, allergies, notes, " +
                        "roomNumber, intolerances, unitGroupId, imageId, profileImageId, isDeceased, deceasedDateUtc, isInactive, inactiveDateUtc, flags, dnar, sendToPharmacy, " +
                        "dolsAuthorised, dolsAuthorisedOn, dolsAuthorisedBy, medicalConditions) " +
                        "SELECT serviceUserId, firstName, middleName, lastName, dob, sex, nhsNumber, gpName, gpAddress, allergies, notes, " +
                        "roomNumber, intolerances, unitGroupId, imageId, profileImageId, isDeceased, deceasedDateUtc, isInactive, inactiveDateUtc, flags, " +
                        "dnar, sendToPharmacy, dolsAuthorised, dolsAuthorisedOn, NULL, medicalConditions FROM ServiceUser")

                // The drop has to follow the copy and come before the rename, in the same order as
                // the TimeOfLastMedicationTaken rebuild.
                database.execSQL("DROP TABLE ServiceUser")

                database.execSQL("ALTER TABLE ServiceUserTemp RENAME TO ServiceUser")
            }
        }

        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // appRoleId is the key but is declared without NOT NULL in this version.
                database.execSQL("CREATE TABLE IF NOT EXISTS UnitRole (`appRoleId` INTEGER, `appRoleName` TEXT, `isSystemRole` INTEGER, " +
                        "`isAccountRole` INTEGER,`isUnitRole` INTEGER " +
                        ", PRIMARY KEY(`appRoleId`))")
            }
        }

        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE cannot add NOT NULL to an existing column, so UnitRole is dropped
                // and recreated. Its rows are not copied, so the table is empty after this step.
                database.execSQL("DROP TABLE UnitRole")
                database.execSQL("CREATE TABLE IF NOT EXISTS UnitRole (`appRoleId` INTEGER NOT NULL, `appRoleName` TEXT, `isSystemRole` INTEGER, " +
                        "`isAccountRole` INTEGER,`isUnitRole` INTEGER " +
                        ", PRIMARY KEY(`appRoleId`))")
                // UnitConfig is keyed by unitId, so it holds at most one configuration row per
                // unit.
                database.execSQL("CREATE TABLE IF NOT EXISTS UnitConfig (`unitId` INTEGER,`configId` TEXT," +
                        "`rank` INTEGER, `limitOfflineRecordsToItems` INTEGER, " +
                        "`limitOfflineRecordsToServiceUsers` INTEGER, `allowContinueAfterWarning` INTEGER, PRIMARY KEY(`unitId`))")
            }
        }

        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is dropped and recreated to add dataRefreshIntervalMinutes,
                // showLoadingIndicator and httpTimeoutSeconds. Stored configurations are not
                // copied, so the table is empty afterwards.
                database.execSQL("DROP TABLE UnitConfig")
                database.execSQL("CREATE TABLE IF NOT EXISTS UnitConfig (`unitId` INTEGER,`configId` TEXT," +
                        "`rank` INTEGER, `limitOfflineRecordsToItems` INTEGER, " +
                        "`limitOfflineRecordsToServiceUsers` INTEGER, `allowContinueAfterWarning` INTEGER," +
                        "`dataRefreshIntervalMinutes` INTEGER,`showLoadingIndicator` INTEGER," +
                        "`httpTimeoutSeconds` INTEGER, PRIMARY KEY(`unitId`))")
            }
        }

        val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Patient is replaced rather than altered. The new table is keyed by a TEXT id and
                // has many more columns, and no rows are copied, so it is empty after the upgrade.
                database.execSQL("DROP TABLE Patient")
                database.execSQL("CREATE TABLE IF NOT EXISTS Patient (`id` TEXT NOT NULL, `sex` TEXT, `firstName` TEXT, `middleName` TEXT, " +
                        "`lastName` TEXT, `allergies` TEXT, `notes` TEXT, `intolerances` TEXT, `medicalConditions` TEXT, " +
                        "`dnar` INTEGER, `dolsAuthorised` INTEGER," +
                        " `birthDate` TEXT, `roomNumber` TEXT, `nhsNumber` TEXT, `unitGroupId` INTEGER, `unitId` INTEGER, " +
                        "`imageId` TEXT, `profileImageId` INTEGER, `image` TEXT, `gpName` TEXT, `gpAddress` TEXT, `isDeceased` INTEGER, " +
                        "`deceasedDateUtc` TEXT, `isInactive` INTEGER, `inactiveDateUtc` TEXT, `status` TEXT, `statusFrom` TEXT, " +
                        "`title` TEXT, `pharmacyPatientId` TEXT, `generalPractitioner` TEXT, `whoUpdated` TEXT, `whenUpdated` TEXT, " +
                        "`whenCreated` TEXT, `unitGroupName` TEXT, `carehomeId` TEXT, `carehomeName` TEXT, `emarSummary` TEXT, `offlineChanges` TEXT," +
                        " `localImagePath` TEXT, `imageRemoved` INTEGER, `flags` TEXT, PRIMARY KEY(`id`))")

                // conditionId is the key, and conditionName may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS MedicalConditionReference (`conditionId` INTEGER NOT NULL," +
                        "`conditionName` TEXT, PRIMARY KEY(`conditionId`))")

                // Each unit has at most one row here, with all of its features held in a single
                // TEXT column.
                database.execSQL("CREATE TABLE IF NOT EXISTS UnitFeatures (`unitId` INTEGER NOT NULL," +
                        "`features` TEXT , PRIMARY KEY(`unitId`))")
            }
        }

        val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // serviceUserAbsenceTypeId is INTEGER and is NULL for every existing task.
                database.execSQL("ALTER TABLE Task ADD COLUMN serviceUserAbsenceTypeId INTEGER")
            }
        }

        val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column starts NULL on every stored unit until that unit row is written
                // again.
                database.execSQL("ALTER TABLE EMARUnit ADD COLUMN isAppLoginAllowedForCurrentUser INTEGER")
            }
        }
    }
}
