/*
 * Stores and reads vital-sign data in a Room database. It handles four kinds of rows: Vital rows,
 * the VitalRecord rows that point at them through vitalId, VitalDefinition rows and per-user
 * StarredVitalDefinition rows. Writes go through insertion, deletion and shared-statement adapters
 * that the constructor builds once and every call reuses; each write runs in its own transaction,
 * so a batch that fails part way leaves no partial rows behind. Suspend reads run through
 * CoroutinesRoom, and LiveData reads are run again whenever a table they watch changes. A read
 * that returns a Vital with its records runs two queries inside one transaction: one for the Vital
 * rows, then a batched IN query for their records, joined by vital id in memory. Column values
 * pass through shared converter instances, and nullable Booleans are stored as 1, 0 or NULL.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.user.UnitUser;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * Implements VitalsDao over one RoomDatabase. Every write method binds its arguments and hands
 * them to an adapter or shared statement prepared in the constructor. Every read method runs a
 * query and maps cursor rows to entity objects by column name. All fields are final and set during
 * construction, so later calls only read them.
 */
public final class VitalsDao_Impl implements VitalsDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. The
   * beginTransaction, setTransactionSuccessful and endTransaction calls in each method act on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes Vital rows with INSERT OR REPLACE, so inserting a Vital whose key already exists
   * overwrites the old row instead of failing. Both insertVitals and insertVital go through it.
   */
  private final EntityInsertionAdapter<Vital> __insertionAdapterOfVital;

  /**
   * Writes VitalRecord rows with INSERT OR REPLACE. Its bind code must fill the seventeen
   * placeholders in the same order as the columns named in its SQL.
   */
  private final EntityInsertionAdapter<VitalRecord> __insertionAdapterOfVitalRecord;

  /**
   * Writes VitalDefinition rows, replacing any existing row whose key conflicts with the new one.
   */
  private final EntityInsertionAdapter<VitalDefinition> __insertionAdapterOfVitalDefinition;

  /**
   * Writes StarredVitalDefinition rows with INSERT OR REPLACE, so a conflicting row is
   * overwritten, including its starredAt time. insertStarredVitalDefinition uses it.
   */
  private final EntityInsertionAdapter<StarredVitalDefinition> __insertionAdapterOfStarredVitalDefinition;

  /**
   * Uses the same columns and binding as the adapter above but with INSERT OR IGNORE. On a key
   * conflict the existing row stays as it is and the new one is dropped without an error.
   * insertStarredVitalDefinitionIfNotPresent uses it.
   */
  private final EntityInsertionAdapter<StarredVitalDefinition> __insertionAdapterOfStarredVitalDefinition_1;

  /**
   * Converts the Vital risk value to and from the text held in the risk column. The Vital insert
   * adapter and every Vital read share this one instance.
   */
  private final VitalRiskConverters __vitalRiskConverters = new VitalRiskConverters();

  /**
   * Converts Joda DateTime values to and from the strings stored in actionTimeUTC, whenUpdatedUTC
   * and starredAt. Whatever it returns is bound or handed back unchanged; a null result on the
   * write side becomes SQL NULL.
   */
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  /**
   * Turns a record's nested List<List<Float>> values into the text held in the values column, and
   * back again. Writes and every VitalRecord read go through it, so both directions must agree on
   * one stored format.
   */
  private final VitalRecordValuesConverter __vitalRecordValuesConverter = new VitalRecordValuesConverter();

  /**
   * Converts the whoUpdated UnitUser to and from the single string stored in the whoUpdated
   * column.
   */
  private final UnitUserConverters __unitUserConverters = new UnitUserConverters();

  /**
   * Deletes Vital rows matched by id. An entity with a null id binds NULL, and id = NULL is never
   * true in SQL, so such an entity deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Vital> __deletionAdapterOfVital;

  /**
   * Deletes VitalRecord rows matched by remoteId. As with Vital, a record whose remoteId is null
   * matches no row and is not deleted.
   */
  private final EntityDeletionOrUpdateAdapter<VitalRecord> __deletionAdapterOfVitalRecord;

  /**
   * Converts a definition's list of value definitions to and from the single valueDefinitions text
   * column.
   */
  private final VitalDefinitionConverters __vitalDefinitionConverters = new VitalDefinitionConverters();

  /**
   * A reusable compiled UPDATE of stateVersion. Each use must acquire it, bind it, run it and then
   * release it, so that later calls can reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVitalStateVersion;

  /**
   * Reusable statement that empties the Vital table. It issues no SQL against VitalRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeVitals;

  /**
   * Reusable statement that empties the VitalRecord table. It issues no SQL against Vital.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeVitalRecords;

  /**
   * Builds each adapter and shared statement once against the given database. Nothing runs SQL
   * here: each object only supplies SQL text and binding code, which the insert, delete and update
   * methods use later.
   */
  public VitalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVital = new EntityInsertionAdapter<Vital>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow this column order, and bind below must fill them in the
        // same order. id is last, at position 5, so any change to this column list needs the same
        // change to the bind indexes.
        return "INSERT OR REPLACE INTO `Vital` (`unitId`,`serviceUserId`,`risk`,`stateVersion`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vital value) {
        // Nullable Integer fields are checked before binding. bindLong takes a primitive long, and
        // unboxing a null Integer would throw NullPointerException.
        if (value.getUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUnitId());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServiceUserId());
        }
        // The risk is converted to text first. The converter's result, null or not, decides
        // whether NULL or a string is bound.
        final String _tmp = __vitalRiskConverters.vitalRiskToString(value.getRisk());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getStateVersion() == null) {
          stmt.bindNull(4);
        } else {
          // stateVersion is stored as plain text. updateVitalStateVersion later rewrites this same
          // column for every Vital of a service user and unit.
          stmt.bindString(4, value.getStateVersion());
        }
        // A null id is bound as NULL at the last position. The delete adapter and the id lookups
        // match rows on this same column.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__insertionAdapterOfVitalRecord = new EntityInsertionAdapter<VitalRecord>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders. bind fills positions 1 to 17 in exactly
        // this order, from remoteId at 1 to isDeviceMeasurement at 17.
        return "INSERT OR REPLACE INTO `VitalRecord` (`remoteId`,`unitId`,`vitalId`,`serviceUserId`,`vitalTypeId`,`actionTimeUTC`,`values`,`notes`,`riskLevel`,`parentRiskLevel`,`whenUpdatedUTC`,`whoUpdated`,`isOffline`,`isDeleted`,`isEdited`,`isSynced`,`isDeviceMeasurement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalRecord value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          // remoteId is the column the VitalRecord delete adapter and getVitalRecordByRemoteId
          // match on.
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnitId());
        }
        if (value.getVitalId() == null) {
          stmt.bindNull(3);
        } else {
          // vitalId links the record to a Vital. The relation fetch at the end of this class
          // groups records under their Vital by this value.
          stmt.bindString(3, value.getVitalId());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceUserId());
        }
        if (value.getVitalTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVitalTypeId());
        }
        // Date-times are stored as converter text. Reads turn the same text back with
        // stringToDateTime, so the two conversions must stay in step.
        final String _tmp = __jodaTypeConverters.dateTimeToString(value.getActionTimeUTC());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The nested values list becomes one string for the values column. A null result from the
        // converter is bound as SQL NULL.
        final String _tmp_1 = __vitalRecordValuesConverter.valuesToStoredBigDecimalListString(value.getValues());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        if (value.getRiskLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRiskLevel());
        }
        if (value.getParentRiskLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentRiskLevel());
        }
        final String _tmp_2 = __jodaTypeConverters.dateTimeToString(value.getWhenUpdatedUTC());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // whoUpdated is turned into one string before binding, so the column holds the whole
        // UnitUser in text form.
        final String _tmp_3 = __unitUserConverters.unitUserToString(value.getWhoUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Nullable Booleans keep three states: null binds NULL, true binds 1 and false binds 0. On
        // reading, any non-zero integer maps back to true, so a stored 2 would read as true.
        final Integer _tmp_4;
        // A record whose isOffline is stored as NULL fails every "isOffline = 1" test, so it never
        // appears in the offline-to-sync queries.
        if (value.isOffline() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOffline() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isDeleted() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isEdited() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isEdited() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        final Integer _tmp_7;
        // isSynced decides which queries see this record. A NULL value passes both "isSynced is
        // not 0" and "isSynced is not 1". So a record with an unknown state appears in the
        // synced-record reads and in the offline-to-sync reads alike.
        if (value.isSynced() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isDeviceMeasurement() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isDeviceMeasurement() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfVitalDefinition = new EntityInsertionAdapter<VitalDefinition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VitalDefinition` (`vitalTypeId`,`vitalTypeName`,`valueDefinitions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalDefinition value) {
        // vitalTypeId is a primitive int here and is bound as a number with no null branch; only
        // the name and the value definitions can be NULL.
        stmt.bindLong(1, value.getVitalTypeId());
        if (value.getVitalTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVitalTypeName());
        }
        // The whole list of value definitions is stored as one string produced by the definition
        // converter.
        final String _tmp = __vitalDefinitionConverters.valueDefinitionsToString(value.getValueDefinitions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStarredVitalDefinition = new EntityInsertionAdapter<StarredVitalDefinition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StarredVitalDefinition` (`vitalTypeId`,`userId`,`starredAt`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StarredVitalDefinition value) {
        // vitalTypeId and userId are primitives, bound directly as numbers; only starredAt and id
        // can be NULL.
        stmt.bindLong(1, value.getVitalTypeId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp = __jodaTypeConverters.dateTimeToString(value.getStarredAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__insertionAdapterOfStarredVitalDefinition_1 = new EntityInsertionAdapter<StarredVitalDefinition>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the REPLACE adapter above; the bind code is the
        // same. If the columns change, both adapters must change together.
        return "INSERT OR IGNORE INTO `StarredVitalDefinition` (`vitalTypeId`,`userId`,`starredAt`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StarredVitalDefinition value) {
        stmt.bindLong(1, value.getVitalTypeId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp = __jodaTypeConverters.dateTimeToString(value.getStarredAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfVital = new EntityDeletionOrUpdateAdapter<Vital>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the other fields of the Vital passed in play no part in the match.
        return "DELETE FROM `Vital` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vital value) {
        // The id is the only value bound, at the one placeholder of the DELETE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfVitalRecord = new EntityDeletionOrUpdateAdapter<VitalRecord>(__db) {
      @Override
      public String createQuery() {
        // Deletes by remoteId only, so a record whose remoteId is still null cannot be removed
        // through this adapter.
        return "DELETE FROM `VitalRecord` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalRecord value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfUpdateVitalStateVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both filters use equality, so a null serviceUserId or unitId matches no row and the
        // update changes nothing. With serviceUserId 7 and unitId 3, only rows holding exactly
        // those two values get the new stateVersion; rows for user 7 in any other unit keep their
        // old one.
        final String _query = "UPDATE Vital SET stateVersion = ? WHERE serviceUserId = ? and unitId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeVitals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Vital row is removed.
        final String _query = "delete from Vital";
        return _query;
      }
    };
    this.__preparedStmtOfNukeVitalRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every VitalRecord row is removed, synced or not.
        final String _query = "delete from VitalRecord";
        return _query;
      }
    };
  }

  /**
   * Inserts every Vital in the list inside one transaction, so either all rows are written or, if
   * one insert throws, none are kept. The true flag tells CoroutinesRoom.execute that the callable
   * is transactional. The call completes with Unit.
   */
  @Override
  public Object insertVitals(final List<Vital> vitals, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding and running its one compiled INSERT for each
          // Vital. An empty list runs no inserts.
          __insertionAdapterOfVital.insert(vitals);
          // Marking the transaction successful is what lets endTransaction commit. If insert
          // throws, this line is skipped and endTransaction rolls back every row written so far.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally, so the transaction is closed whether the inserts
          // succeed or throw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row form of insertVitals, with the same transaction and commit steps. Because of
   * REPLACE, calling it again with the same key overwrites the row instead of failing.
   */
  @Override
  public Object insertVital(final Vital vital, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVital.insert(vital);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the records exactly as given, in one transaction. No unit id is read or checked here,
   * so each row's unit is whatever its own unitId field holds. If any record fails, the whole
   * batch is rolled back.
   */
  @Override
  public Object insertVitalRecordsForUnitId(final List<VitalRecord> vitalsRecords,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVitalRecord.insert(vitalsRecords);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-record write. Because of REPLACE, saving a record again with a conflicting key
   * overwrites all seventeen columns, including the offline and sync flags.
   */
  @Override
  public Object insertVitalRecord(final VitalRecord vitalsRecord,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVitalRecord.insert(vitalsRecord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes all definitions in one transaction. An existing definition with a conflicting key is
   * replaced, including its name and value definitions.
   */
  @Override
  public Object insertVitalsDefinitions(final List<VitalDefinition> definitions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVitalDefinition.insert(definitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the REPLACE adapter, so an existing starred row with a conflicting key is overwritten
   * with the new starredAt and id. All rows go in one transaction.
   */
  @Override
  public Object insertStarredVitalDefinition(
      final List<StarredVitalDefinition> definitions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStarredVitalDefinition.insert(definitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the IGNORE adapter, so rows that already exist keep their values and only new ones are
   * added. All rows go in one transaction.
   */
  @Override
  public Object insertStarredVitalDefinitionIfNotPresent(
      final List<StarredVitalDefinition> definitions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStarredVitalDefinition_1.insert(definitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each Vital by id inside one transaction. A Vital with no matching row deletes nothing
   * and raises no error. The DELETE statements issued here target the Vital table only.
   */
  @Override
  public Object deleteVitals(final List<Vital> vitals, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds each entity in turn and runs the DELETE once per entity.
          __deletionAdapterOfVital.handleMultiple(vitals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each record by its remoteId inside one transaction. If one delete throws, the whole
   * batch is rolled back.
   */
  @Override
  public Object deleteVitalRecords(final List<VitalRecord> vitalsRecordsToRemove,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVitalRecord.handleMultiple(vitalsRecordsToRemove);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Binds the three arguments to the shared UPDATE, then runs it inside a transaction. The
   * statement is acquired before the transaction begins and released in finally after it ends, so
   * a failure still returns it for reuse.
   */
  @Override
  public Object updateVitalStateVersion(final String stateVersion, final Integer serviceUserId,
      final Integer unitId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVitalStateVersion.acquire();
        // Placeholders are bound in order: 1 is the new stateVersion, 2 is serviceUserId and 3 is
        // unitId. A null argument binds NULL, and a NULL in either filter means no row matches.
        int _argIndex = 1;
        if (stateVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stateVersion);
        }
        _argIndex = 2;
        if (serviceUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, serviceUserId);
        }
        _argIndex = 3;
        if (unitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, unitId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed, but the count is dropped, so
          // callers cannot tell whether any row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally after endTransaction, so the shared statement is returned for
          // reuse whether the update succeeded or threw.
          __preparedStmtOfUpdateVitalStateVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties Vital in one transaction using the shared DELETE. The statement is released in
   * finally.
   */
  @Override
  public Object nukeVitals(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeVitals.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeVitals.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties VitalRecord the same way. Clearing both tables takes both calls, and each runs in its
   * own transaction, so a failure in the second leaves the first table already cleared.
   */
  @Override
  public Object nukeVitalRecords(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeVitalRecords.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeVitalRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every Vital in the unit, each paired with its records. The Vital query and the record
   * query run inside one transaction, so the records are read from the same database state as the
   * Vitals. The statement is bound before execute and released once the callable has run.
   */
  @Override
  public Object getVitalsForUnitId(final int unitId,
      final Continuation<? super List<VitalWithRecords>> continuation) {
    // The unit id is bound as a long at the only placeholder. A unit with no Vitals gives an empty
    // list, not null.
    final String _sql = "select * from Vital where unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VitalWithRecords>>() {
      @Override
      public List<VitalWithRecords> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag passed to DBUtil.query matches the outer transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. A missing column throws here,
            // before any row is read.
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
            final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Maps each Vital id to the list that will hold its records. It is filled in a first
            // pass over the cursor so that the record fetch can query all ids at once instead of
            // once per Vital.
            final ArrayMap<String, ArrayList<VitalRecord>> _collectionRecords = new ArrayMap<String, ArrayList<VitalRecord>>();
            while (_cursor.moveToNext()) {
              // Two rows with the same id, or two rows both with a null id, share one list, so
              // both end up with the same records.
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VitalRecord> _tmpRecordsCollection = _collectionRecords.get(_tmpKey);
              if (_tmpRecordsCollection == null) {
                _tmpRecordsCollection = new ArrayList<VitalRecord>();
                _collectionRecords.put(_tmpKey, _tmpRecordsCollection);
              }
            }
            // Rewinds to before the first row. Without it, the second loop would start past the
            // end and return an empty list.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place with the records whose vitalId equals its key.
            // These are the same list objects the second pass looks up.
            __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_collectionRecords);
            // The list is sized to the row count, so a unit with 5 Vitals gets capacity 5.
            final List<VitalWithRecords> _result = new ArrayList<VitalWithRecords>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VitalWithRecords _item;
              final Vital _tmpVital;
              // A Vital is built only when at least one of the five columns is non-null. A row
              // where all five are null yields a pair whose Vital is null but which still carries
              // a records list.
              if (!(_cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfServiceUserId) && _cursor.isNull(_cursorIndexOfRisk) && _cursor.isNull(_cursorIndexOfStateVersion) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
                } else {
                  _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpServiceUserId;
                if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
                  _tmpServiceUserId = null;
                } else {
                  _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
                }
                final VitalRisk _tmpRisk;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRisk)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRisk);
                }
                _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
                final String _tmpStateVersion;
                if (_cursor.isNull(_cursorIndexOfStateVersion)) {
                  _tmpStateVersion = null;
                } else {
                  _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
                }
                // The constructor takes four fields; the id is set afterwards through setId.
                _tmpVital = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpVital.setId(_tmpId);
              }  else  {
                _tmpVital = null;
              }
              // Looks up the list filled earlier by this row's id. A missing entry falls back to a
              // new empty list, so records is never null in the result.
              final ArrayList<VitalRecord> _tmpItemRecordsCollection = _collectionRecords.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<VitalRecord> _tmpItemRecords;
              if (_tmpItemRecordsCollection != null) {
                _tmpItemRecords = _tmpItemRecordsCollection;
              } else {
                _tmpItemRecords = new ArrayList<VitalRecord>();
              }
              _item = new VitalWithRecords(_tmpVital,_tmpItemRecords);
              _result.add(_item);
            }
            // The transaction is marked successful before returning. It made no writes; it only
            // held the two reads together.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The one-shot statement is released in finally after its single run, so it is
            // returned for reuse even when mapping throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData that runs the query again whenever Vital or VitalRecord changes. It emits
   * the first matching Vital with its records, or null when the service user has none. Records are
   * loaded for every matching row, but only the first row becomes the result.
   */
  @Override
  public LiveData<VitalWithRecords> getVitalForPatientLive(final int patientId) {
    final String _sql = "select * from Vital where serviceUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    // Both table names are watched, so inserting a VitalRecord triggers a new evaluation even
    // though the main SQL reads only Vital. The true flag marks each evaluation as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VitalRecord","Vital"}, true, new Callable<VitalWithRecords>() {
      @Override
      public VitalWithRecords call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
            final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<VitalRecord>> _collectionRecords = new ArrayMap<String, ArrayList<VitalRecord>>();
            // The first pass collects ids from every matching row, not just the first, so the
            // record fetch may load records that are then discarded.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VitalRecord> _tmpRecordsCollection = _collectionRecords.get(_tmpKey);
              if (_tmpRecordsCollection == null) {
                _tmpRecordsCollection = new ArrayList<VitalRecord>();
                _collectionRecords.put(_tmpKey, _tmpRecordsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_collectionRecords);
            final VitalWithRecords _result;
            // Only the first row is used. If one service user has two Vitals, SQLite decides which
            // comes first, because the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
              final Vital _tmpVital;
              if (!(_cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfServiceUserId) && _cursor.isNull(_cursorIndexOfRisk) && _cursor.isNull(_cursorIndexOfStateVersion) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
                } else {
                  _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpServiceUserId;
                if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
                  _tmpServiceUserId = null;
                } else {
                  _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
                }
                final VitalRisk _tmpRisk;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRisk)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRisk);
                }
                _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
                final String _tmpStateVersion;
                if (_cursor.isNull(_cursorIndexOfStateVersion)) {
                  _tmpStateVersion = null;
                } else {
                  _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
                }
                _tmpVital = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpVital.setId(_tmpId);
              }  else  {
                _tmpVital = null;
              }
              // The list filled by the relation fetch is taken by id; when missing, the result
              // carries an empty list instead of null.
              final ArrayList<VitalRecord> _tmpRecordsCollection_1 = _collectionRecords.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<VitalRecord> _tmpRecordsArrayList;
              if (_tmpRecordsCollection_1 != null) {
                _tmpRecordsArrayList = _tmpRecordsCollection_1;
              } else {
                _tmpRecordsArrayList = new ArrayList<VitalRecord>();
              }
              _result = new VitalWithRecords(_tmpVital,_tmpRecordsArrayList);
            }  else  {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // This one statement is reused for every evaluation of the LiveData, so it cannot be
      // released after a single call. It is released only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * List form of the live query, keyed by unit. Each change to Vital or VitalRecord produces a
   * fresh list containing every Vital in the unit with its records.
   */
  @Override
  public LiveData<List<VitalWithRecords>> getVitalForUnitLive(final int unitId) {
    final String _sql = "select * from Vital where unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    // Watches VitalRecord as well as Vital, so a new or deleted record for any Vital causes the
    // whole list to be rebuilt.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VitalRecord","Vital"}, true, new Callable<List<VitalWithRecords>>() {
      @Override
      public List<VitalWithRecords> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
            final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<VitalRecord>> _collectionRecords = new ArrayMap<String, ArrayList<VitalRecord>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VitalRecord> _tmpRecordsCollection = _collectionRecords.get(_tmpKey);
              if (_tmpRecordsCollection == null) {
                _tmpRecordsCollection = new ArrayList<VitalRecord>();
                _collectionRecords.put(_tmpKey, _tmpRecordsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_collectionRecords);
            final List<VitalWithRecords> _result = new ArrayList<VitalWithRecords>(_cursor.getCount());
            // Second pass over the rows, after the rewind, building one pair per row in cursor
            // order. The records lists are already filled by then.
            while(_cursor.moveToNext()) {
              final VitalWithRecords _item;
              final Vital _tmpVital;
              if (!(_cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfServiceUserId) && _cursor.isNull(_cursorIndexOfRisk) && _cursor.isNull(_cursorIndexOfStateVersion) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
                } else {
                  _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpServiceUserId;
                if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
                  _tmpServiceUserId = null;
                } else {
                  _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
                }
                final VitalRisk _tmpRisk;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRisk)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRisk);
                }
                _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
                final String _tmpStateVersion;
                if (_cursor.isNull(_cursorIndexOfStateVersion)) {
                  _tmpStateVersion = null;
                } else {
                  _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
                }
                _tmpVital = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpVital.setId(_tmpId);
              }  else  {
                _tmpVital = null;
              }
              final ArrayList<VitalRecord> _tmpRecordsCollection_1 = _collectionRecords.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<VitalRecord> _tmpRecordsArrayList;
              if (_tmpRecordsCollection_1 != null) {
                _tmpRecordsArrayList = _tmpRecordsCollection_1;
              } else {
                _tmpRecordsArrayList = new ArrayList<VitalRecord>();
              }
              _item = new VitalWithRecords(_tmpVital,_tmpRecordsArrayList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released only on finalize, because the LiveData reruns the same bound statement on every
      // change to the watched tables.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the Vital with the given id, together with its records, in one transaction. A null
   * vitalId binds NULL, and id = NULL matches nothing, so the result is null.
   */
  @Override
  public Object getVitalByVitalId(final String vitalId,
      final Continuation<? super VitalWithRecords> continuation) {
    final String _sql = "select * from Vital where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vitalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vitalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<VitalWithRecords>() {
      @Override
      public VitalWithRecords call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
            final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<VitalRecord>> _collectionRecords = new ArrayMap<String, ArrayList<VitalRecord>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VitalRecord> _tmpRecordsCollection = _collectionRecords.get(_tmpKey);
              if (_tmpRecordsCollection == null) {
                _tmpRecordsCollection = new ArrayList<VitalRecord>();
                _collectionRecords.put(_tmpKey, _tmpRecordsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_collectionRecords);
            final VitalWithRecords _result;
            // No matching row gives a null result rather than an exception. A match gives one pair
            // whose records list is never null.
            if(_cursor.moveToFirst()) {
              final Vital _tmpVital;
              if (!(_cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfServiceUserId) && _cursor.isNull(_cursorIndexOfRisk) && _cursor.isNull(_cursorIndexOfStateVersion) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
                } else {
                  _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpServiceUserId;
                if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
                  _tmpServiceUserId = null;
                } else {
                  _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
                }
                final VitalRisk _tmpRisk;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRisk)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRisk);
                }
                _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
                final String _tmpStateVersion;
                if (_cursor.isNull(_cursorIndexOfStateVersion)) {
                  _tmpStateVersion = null;
                } else {
                  _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
                }
                _tmpVital = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpVital.setId(_tmpId);
              }  else  {
                _tmpVital = null;
              }
              final ArrayList<VitalRecord> _tmpRecordsCollection_1 = _collectionRecords.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<VitalRecord> _tmpRecordsArrayList;
              if (_tmpRecordsCollection_1 != null) {
                _tmpRecordsArrayList = _tmpRecordsCollection_1;
              } else {
                _tmpRecordsArrayList = new ArrayList<VitalRecord>();
              }
              _result = new VitalWithRecords(_tmpVital,_tmpRecordsArrayList);
            }  else  {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released together with the cursor, in the inner finally, before the
            // transaction ends in the outer finally.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * One-shot suspend form of getVitalForPatientLive. It follows the same first-row rule and also
   * returns null when the service user has no Vital.
   */
  @Override
  public Object getVitalWithRecordsForPatientId(final int serviceUserId,
      final Continuation<? super VitalWithRecords> continuation) {
    final String _sql = "select * from Vital where serviceUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<VitalWithRecords>() {
      @Override
      public VitalWithRecords call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
            final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<VitalRecord>> _collectionRecords = new ArrayMap<String, ArrayList<VitalRecord>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VitalRecord> _tmpRecordsCollection = _collectionRecords.get(_tmpKey);
              if (_tmpRecordsCollection == null) {
                _tmpRecordsCollection = new ArrayList<VitalRecord>();
                _collectionRecords.put(_tmpKey, _tmpRecordsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_collectionRecords);
            final VitalWithRecords _result;
            if(_cursor.moveToFirst()) {
              final Vital _tmpVital;
              if (!(_cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfServiceUserId) && _cursor.isNull(_cursorIndexOfRisk) && _cursor.isNull(_cursorIndexOfStateVersion) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
                } else {
                  _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpServiceUserId;
                if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
                  _tmpServiceUserId = null;
                } else {
                  _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
                }
                final VitalRisk _tmpRisk;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRisk)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRisk);
                }
                _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
                final String _tmpStateVersion;
                if (_cursor.isNull(_cursorIndexOfStateVersion)) {
                  _tmpStateVersion = null;
                } else {
                  _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
                }
                _tmpVital = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpVital.setId(_tmpId);
              }  else  {
                _tmpVital = null;
              }
              // Records come from the map built by the relation fetch. If the id was null, the
              // lookup hits the list stored under the null key, which the fetch leaves empty.
              final ArrayList<VitalRecord> _tmpRecordsCollection_1 = _collectionRecords.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<VitalRecord> _tmpRecordsArrayList;
              if (_tmpRecordsCollection_1 != null) {
                _tmpRecordsArrayList = _tmpRecordsCollection_1;
              } else {
                _tmpRecordsArrayList = new ArrayList<VitalRecord>();
              }
              _result = new VitalWithRecords(_tmpVital,_tmpRecordsArrayList);
            }  else  {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns only the Vital, without records. Because it is a single query, it needs no transaction
   * and passes false to CoroutinesRoom.execute. It uses the first row only and returns null when
   * none matches.
   */
  @Override
  public Object getVitalForPatientId(final int serviceUserId,
      final Continuation<? super Vital> continuation) {
    final String _sql = "select * from Vital where serviceUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vital>() {
      @Override
      public Vital call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Vital _result;
          // Unlike the reads with records, this one has no all-columns-null check, so any row
          // found becomes a Vital.
          if(_cursor.moveToFirst()) {
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final VitalRisk _tmpRisk;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRisk);
            }
            _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
            final String _tmpStateVersion;
            if (_cursor.isNull(_cursorIndexOfStateVersion)) {
              _tmpStateVersion = null;
            } else {
              _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
            }
            _result = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The id is applied after construction, as the Vital constructor takes only the other
            // four fields.
            _result.setId(_tmpId);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Vital-only lookup by id. A null id returns null, because id = NULL never matches.
   */
  @Override
  public Object getVitalById(final String vitalId, final Continuation<? super Vital> continuation) {
    final String _sql = "select * from Vital where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vitalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vitalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vital>() {
      @Override
      public Vital call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfStateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stateVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Vital _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final VitalRisk _tmpRisk;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRisk);
            }
            _tmpRisk = __vitalRiskConverters.vitalRiskFromString(_tmp);
            final String _tmpStateVersion;
            if (_cursor.isNull(_cursorIndexOfStateVersion)) {
              _tmpStateVersion = null;
            } else {
              _tmpStateVersion = _cursor.getString(_cursorIndexOfStateVersion);
            }
            _result = new Vital(_tmpUnitId,_tmpServiceUserId,_tmpRisk,_tmpStateVersion);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * "isSynced is not 0" uses IS NOT, which treats NULL as a comparable value. Rows with isSynced
   * 1, NULL or any other non-zero value pass, and only 0 is excluded. For example, three records
   * for unit 4 with isSynced 1, 0 and NULL return the first and the third.
   */
  @Override
  public Object getSyncedVitalRecordsForUnitId(final int unitId,
      final Continuation<? super List<VitalRecord>> continuation) {
    final String _sql = "SELECT * FROM VitalRecord WHERE unitId = ? and isSynced is not 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          // The list is sized to the number of rows, so it is not grown while rows are added.
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            // The converter receives null for a NULL column, and its result is used as the
            // record's actionTimeUTC unchanged.
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            // The values text is turned back into the nested float lists by the same converter
            // that wrote it.
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            // whoUpdated is rebuilt from its stored string by the UnitUser converter.
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              // Any non-zero integer reads as true, 0 reads as false and NULL reads as null,
              // mirroring the three states written on insert.
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            // Arguments are passed by position, so they must follow the VitalRecord constructor's
            // parameter order. Swapping two fields of the same type, such as riskLevel and
            // parentRiskLevel, would still compile but fill the wrong fields.
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same filter as the unit version, but keyed by service user. Records with isSynced NULL are
   * included, and only those stored as 0 are left out.
   */
  @Override
  public Object getSyncedVitalRecordsForServiceUserId(final int serviceUserId,
      final Continuation<? super List<VitalRecord>> continuation) {
    final String _sql = "SELECT * FROM VitalRecord WHERE serviceUserId = ? and isSynced is not 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one record by remoteId. A null remoteId binds NULL and returns null. If several rows
   * matched, the first one SQLite returns would be used.
   */
  @Override
  public Object getVitalRecordByRemoteId(final String remoteId,
      final Continuation<? super VitalRecord> continuation) {
    final String _sql = "SELECT * FROM VitalRecord WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VitalRecord>() {
      @Override
      public VitalRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final VitalRecord _result;
          // moveToFirst is false when nothing matched, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _result = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Takes no arguments, so the query is acquired with 0 bind slots. "isOffline = 1" excludes NULL
   * and 0, while "isSynced is not 1" keeps both 0 and NULL. For example, offline records with
   * isSynced 0, 1 and NULL return the first and the third.
   */
  @Override
  public Object getAllOfflineVitalRecordsToSync(
      final Continuation<? super List<VitalRecord>> continuation) {
    final String _sql = "select * from VitalRecord where isOffline = 1 and isSynced is not 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          // Every matching row becomes one VitalRecord; an empty table gives an empty list, not
          // null.
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData of every record in the unit. It watches only VitalRecord and passes false
   * because it runs a single query with no relation fetch and so needs no transaction.
   */
  @Override
  public LiveData<List<VitalRecord>> getVitalRecordsForUnitLive(final int unitId) {
    final String _sql = "select * from VitalRecord where unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    // Only VitalRecord is listed, so changes to Vital alone do not cause this list to be rebuilt.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VitalRecord"}, false, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, because every re-run of the LiveData uses
      // this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of a unit's records that are stored as offline and are not marked synced. It applies
   * the same flag rules as getAllOfflineVitalRecordsToSync, limited to one unit.
   */
  @Override
  public LiveData<List<VitalRecord>> getNotSyncedOfflineVitalRecordsByUnitId(final int unitId) {
    // For example, in unit 2 a record with isOffline 1 and isSynced NULL is listed. A record with
    // isOffline NULL is not, since NULL = 1 is not true.
    final String _sql = "select * from VitalRecord where unitId = ? and isOffline = 1 and isSynced is not 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VitalRecord"}, false, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound unit id stays in the statement across re-runs, and the statement is released
      // here on finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of a service user's offline records that are not marked synced. It is rebuilt
   * whenever VitalRecord changes.
   */
  @Override
  public LiveData<List<VitalRecord>> getNotSyncedOfflineVitalRecordsByServiceUserId(
      final int serviceUserId) {
    final String _sql = "select * from VitalRecord where serviceUserId = ? and isOffline = 1 and isSynced is not 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceUserId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VitalRecord"}, false, new Callable<List<VitalRecord>>() {
      @Override
      public List<VitalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
          final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
          final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
          final List<VitalRecord> _result = new ArrayList<VitalRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalRecord _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpVitalId;
            if (_cursor.isNull(_cursorIndexOfVitalId)) {
              _tmpVitalId = null;
            } else {
              _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Integer _tmpVitalTypeId;
            if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
              _tmpVitalTypeId = null;
            } else {
              _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            }
            final DateTime _tmpActionTimeUTC;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
            }
            _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
            final List<List<Float>> _tmpValues;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
            }
            final Integer _tmpParentRiskLevel;
            if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
              _tmpParentRiskLevel = null;
            } else {
              _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
            }
            final DateTime _tmpWhenUpdatedUTC;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
            }
            _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
            final UnitUser _tmpWhoUpdated;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
            }
            _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
            final Boolean _tmpIsOffline;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_4 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_4 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpIsEdited;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsEdited)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
            }
            if (_tmp_6 == null) {
              _tmpIsEdited = null;
            } else {
              _tmpIsEdited = _tmp_6 != 0;
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final Boolean _tmpIsDeviceMeasurement;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
            }
            if (_tmp_8 == null) {
              _tmpIsDeviceMeasurement = null;
            } else {
              _tmpIsDeviceMeasurement = _tmp_8 != 0;
            }
            _item = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound service user id stays in the statement across re-runs, and the statement is
      // released here on finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every stored definition, unfiltered and in the order SQLite returns them; an empty
   * table gives an empty list.
   */
  @Override
  public Object getVitalsDefinitions(
      final Continuation<? super List<VitalDefinition>> continuation) {
    final String _sql = "select * from VitalDefinition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VitalDefinition>>() {
      @Override
      public List<VitalDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfVitalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeName");
          final int _cursorIndexOfValueDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDefinitions");
          final List<VitalDefinition> _result = new ArrayList<VitalDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VitalDefinition _item;
            final int _tmpVitalTypeId;
            // vitalTypeId is read as a primitive int with no null check, matching the non-null
            // binding on insert.
            _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            final String _tmpVitalTypeName;
            if (_cursor.isNull(_cursorIndexOfVitalTypeName)) {
              _tmpVitalTypeName = null;
            } else {
              _tmpVitalTypeName = _cursor.getString(_cursorIndexOfVitalTypeName);
            }
            final List<VitalValueDefinition> _tmpValueDefinitions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValueDefinitions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValueDefinitions);
            }
            // The valueDefinitions text is turned back into a list by the same converter that
            // wrote it.
            _tmpValueDefinitions = __vitalDefinitionConverters.valueDefinitionsFromString(_tmp);
            _item = new VitalDefinition(_tmpVitalTypeId,_tmpVitalTypeName,_tmpValueDefinitions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the starred definitions of one user, matched by userId; a user with none gets an empty
   * list.
   */
  @Override
  public Object getStarredVitalDefinitions(final int userId,
      final Continuation<? super List<StarredVitalDefinition>> continuation) {
    final String _sql = "select * from StarredVitalDefinition where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StarredVitalDefinition>>() {
      @Override
      public List<StarredVitalDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStarredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starredAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<StarredVitalDefinition> _result = new ArrayList<StarredVitalDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StarredVitalDefinition _item;
            final int _tmpVitalTypeId;
            _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final DateTime _tmpStarredAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStarredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStarredAt);
            }
            _tmpStarredAt = __jodaTypeConverters.stringToDateTime(_tmp);
            // The constructor takes vitalTypeId, userId and starredAt, and the id is set on the
            // next lines through setId.
            _item = new StarredVitalDefinition(_tmpVitalTypeId,_tmpUserId,_tmpStarredAt);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs whatever query the caller passes and returns the first column of the first row as an
   * Integer. It returns null when there is no row or that value is NULL. It runs without a
   * transaction, and only the cursor is closed here; the query object itself is neither released
   * nor changed.
   */
  @Override
  public Object checkpoint(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is read by position, because the query comes from the caller and has no
            // column names known here.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: this class asks the database for no shared type converters. The
   * converters it uses are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with VitalRecord rows whose vitalId matches a key, using one IN query
   * per batch. The lists are changed in place and nothing is returned. Rows whose vitalId is not a
   * key are skipped.
   */
  private void __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(
      final ArrayMap<String, ArrayList<VitalRecord>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps with more than 999 keys are split, since 999 is SQLite's long-standing default limit on
    // bound parameters in one statement. For example, 2,500 keys run as batches of 999, 999 and
    // 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<VitalRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<VitalRecord>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so records added during the recursive
        // call end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a new map is started, with the counter reset to 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VitalRecord>>(999);
          _tmpIndex = 0;
        }
      }
      // Keys left after the loop form the last, smaller batch. With exactly 1,998 keys this step
      // is skipped, because both batches were already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipVitalRecordAscoUkVelmelinVcareEmarV2VitalsVitalRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key; appendPlaceholders writes them comma-separated,
    // for example "?,?,?" for three keys.
    _stringBuilder.append("SELECT `remoteId`,`unitId`,`vitalId`,`serviceUserId`,`vitalTypeId`,`actionTimeUTC`,`values`,`notes`,`riskLevel`,`parentRiskLevel`,`whenUpdatedUTC`,`whoUpdated`,`isOffline`,`isDeleted`,`isEdited`,`isSynced`,`isDeviceMeasurement` FROM `VitalRecord` WHERE `vitalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others, so for a batch of 999 keys the query carries
    // exactly 999 parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL, and vitalId IN (NULL) matches no
    // row, so a Vital with a null id gets no records.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is begun here. The callers above run this fetch inside their own transaction
    // together with the Vital query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "vitalId");
      // If the result has no vitalId column, rows cannot be matched to keys, so the method returns
      // with the lists unchanged. The cursor is still closed by finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfVitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalId");
      final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
      final int _cursorIndexOfVitalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalTypeId");
      final int _cursorIndexOfActionTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeUTC");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
      final int _cursorIndexOfParentRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRiskLevel");
      final int _cursorIndexOfWhenUpdatedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdatedUTC");
      final int _cursorIndexOfWhoUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUpdated");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeviceMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceMeasurement");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The record's vitalId picks the target list. A row whose vitalId matches no key gets a
        // null list and is skipped.
        final ArrayList<VitalRecord> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VitalRecord _item_1;
          final String _tmpRemoteId;
          if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
          }
          final Integer _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
          }
          final String _tmpVitalId;
          if (_cursor.isNull(_cursorIndexOfVitalId)) {
            _tmpVitalId = null;
          } else {
            _tmpVitalId = _cursor.getString(_cursorIndexOfVitalId);
          }
          final Integer _tmpServiceUserId;
          if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
            _tmpServiceUserId = null;
          } else {
            _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
          }
          final Integer _tmpVitalTypeId;
          if (_cursor.isNull(_cursorIndexOfVitalTypeId)) {
            _tmpVitalTypeId = null;
          } else {
            _tmpVitalTypeId = _cursor.getInt(_cursorIndexOfVitalTypeId);
          }
          final DateTime _tmpActionTimeUTC;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfActionTimeUTC)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfActionTimeUTC);
          }
          _tmpActionTimeUTC = __jodaTypeConverters.stringToDateTime(_tmp);
          final List<List<Float>> _tmpValues;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfValues)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfValues);
          }
          _tmpValues = __vitalRecordValuesConverter.storedBigDecimalListStringToValues(_tmp_1);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Integer _tmpRiskLevel;
          if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
            _tmpRiskLevel = null;
          } else {
            _tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
          }
          final Integer _tmpParentRiskLevel;
          if (_cursor.isNull(_cursorIndexOfParentRiskLevel)) {
            _tmpParentRiskLevel = null;
          } else {
            _tmpParentRiskLevel = _cursor.getInt(_cursorIndexOfParentRiskLevel);
          }
          final DateTime _tmpWhenUpdatedUTC;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfWhenUpdatedUTC)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdatedUTC);
          }
          _tmpWhenUpdatedUTC = __jodaTypeConverters.stringToDateTime(_tmp_2);
          final UnitUser _tmpWhoUpdated;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWhoUpdated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfWhoUpdated);
          }
          _tmpWhoUpdated = __unitUserConverters.unitUserFromString(_tmp_3);
          final Boolean _tmpIsOffline;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsOffline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOffline);
          }
          if (_tmp_4 == null) {
            _tmpIsOffline = null;
          } else {
            _tmpIsOffline = _tmp_4 != 0;
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          if (_tmp_5 == null) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _tmp_5 != 0;
          }
          final Boolean _tmpIsEdited;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsEdited)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
          }
          if (_tmp_6 == null) {
            _tmpIsEdited = null;
          } else {
            _tmpIsEdited = _tmp_6 != 0;
          }
          final Boolean _tmpIsSynced;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsSynced)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
          }
          if (_tmp_7 == null) {
            _tmpIsSynced = null;
          } else {
            _tmpIsSynced = _tmp_7 != 0;
          }
          final Boolean _tmpIsDeviceMeasurement;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsDeviceMeasurement)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeviceMeasurement);
          }
          if (_tmp_8 == null) {
            _tmpIsDeviceMeasurement = null;
          } else {
            _tmpIsDeviceMeasurement = _tmp_8 != 0;
          }
          _item_1 = new VitalRecord(_tmpRemoteId,_tmpUnitId,_tmpVitalId,_tmpServiceUserId,_tmpVitalTypeId,_tmpActionTimeUTC,_tmpValues,_tmpNotes,_tmpRiskLevel,_tmpParentRiskLevel,_tmpWhenUpdatedUTC,_tmpWhoUpdated,_tmpIsOffline,_tmpIsDeleted,_tmpIsEdited,_tmpIsSynced,_tmpIsDeviceMeasurement);
          // Records are appended in cursor order. The query has no ORDER BY, so the order within a
          // Vital's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, on the early return as well as after the loop.
      _cursor.close();
    }
  }
}
