/*
 * Maps two SQLite tables, Task and TimeOfLastMedicationTaken, to and from their Kotlin objects for
 * coroutine callers, through Room's adapters, shared statements and cursors. Writes bind each
 * object field to a positional placeholder, and turn complex fields into text with TaskConverters
 * or JodaTypeConverters. Reads map each cursor row back through the same converters into a new
 * object. Each write runs in its own transaction on Room's transaction path. Reads run outside a
 * transaction with a cancellation signal. All methods share the one RoomDatabase and the statement
 * objects built once in the constructor.
 */
package co.uk.velmelin.vcare.emar.v2.task;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction;
import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Implements every TasksDao operation against one RoomDatabase, and holds no per-call state apart
 * from the pooled statements that each call acquires and releases.
 */
public final class TasksDao_Impl implements TasksDao {
  /**
   * The database every adapter, shared statement and query runs against; the constructor receives
   * it and it never changes.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 34-column INSERT OR REPLACE for Task rows; it is used only by
   * insertSiblingTask.
   */
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  /**
   * Converts Task's DateTime, list, action, medication, BigDecimal, offline record and body-map
   * fields to and from stored text; the bind code and all three Task readers use the same
   * instance.
   */
  private final co.uk.velmelin.vcare.emar.v2.task.TaskConverters __taskConverters = new co.uk.velmelin.vcare.emar.v2.task.TaskConverters();

  /**
   * Converts Joda LocalDate and DateTime values to and from text, for siblingTaskDateCreated and
   * for TimeOfLastMedicationTaken.time.
   */
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  /**
   * Inserts TimeOfLastMedicationTaken rows and can return the new rowid or rowids; both insert
   * methods for that type use it.
   */
  private final EntityInsertionAdapter<TimeOfLastMedicationTaken> __insertionAdapterOfTimeOfLastMedicationTaken;

  /**
   * Deletes TimeOfLastMedicationTaken rows by matching only their id column, and ignores every
   * other field of the passed objects.
   */
  private final EntityDeletionOrUpdateAdapter<TimeOfLastMedicationTaken> __deletionAdapterOfTimeOfLastMedicationTaken;

  /**
   * Reusable compiled statement with no arguments that clears Task rows flagged as synced.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedTasks;

  /**
   * Reusable statement with one argument that removes sibling Task rows by remoteId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSiblingTask;

  /**
   * Reusable statement that empties the whole Task table while leaving TimeOfLastMedicationTaken
   * untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  /**
   * Delete keyed on medication, patient, unit and remoteId, used by the overload that takes a
   * String remoteId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask;

  /**
   * Same delete as the field above, but its fourth key is taskId instead of remoteId; the overload
   * that takes an Integer taskId uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask_1;

  /**
   * Builds every adapter and shared statement up front against the given database, so each method
   * call only acquires, binds and runs them. The SQL text is fixed here, and each bind method's
   * placeholder positions must keep matching these column lists.
   */
  public TasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL through createQuery and the per-object binding
    // through bind; Room compiles the statement and calls bind once for each inserted Task.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a uniqueness constraint
        // deletes that row first and then writes the new one, so re-inserting a Task overwrites it
        // rather than failing. The 34 named columns map in order to placeholders 1 to 34 in bind
        // below.
        return "INSERT OR REPLACE INTO `Task` (`taskId`,`remoteId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`parentId`,`serviceUserId`,`startDateTime`,`endDateTime`,`taskSourceId`,`isScheduled`,`isWarfarin`,`isPRN`,`isInsulin`,`isTimed`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`parentRemoteId`,`isSiblingTask`,`siblingTaskCreatedByUserId`,`siblingTaskDateCreated`,`siblingTaskUnitId`,`summaryId`,`dispensationId`,`siblingTaskMedication`,`currentStock`,`isSynced`,`offlineRecord`,`newDispensationId`,`lastBodyMapAction`,`serviceUserAbsenceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in column order. Each nullable field is checked, and a null becomes
      // SQL NULL instead of an exception. Booleans are stored as 1 or 0, and structured fields are
      // stored as converter text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // taskId is a primitive int, so it is bound directly with no null check and can never be
        // stored as NULL from here.
        stmt.bindLong(1, value.getTaskId());
        // The nullable String pattern: a null remoteId is bound as SQL NULL at position 2, and any
        // other value is bound as text.
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getCourseRoundId() == null) {
          stmt.bindNull(3);
        } else {
          // Boxed Integer ids are unboxed with intValue only after the null check, then widened to
          // long for SQLite; for example, courseRoundId 7 is stored as the integer 7.
          stmt.bindLong(3, value.getCourseRoundId().intValue());
        }
        if (value.getCourseSegmentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCourseSegmentId().intValue());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMedicationId().intValue());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId().intValue());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServiceUserId().intValue());
        }
        // DateTime is written as the text produced by TaskConverters. If the converter returns
        // null, position 8 gets NULL, so the column's stored form depends entirely on that
        // converter.
        final String _tmp = __taskConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // endDateTime uses the same converter as startDateTime, so both columns share one text
        // format, and the readers decode them with dateTimeFromString.
        final String _tmp_1 = __taskConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getTaskSourceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTaskSourceId().intValue());
        }
        // Non-null booleans become 0 or 1; for example, isScheduled true binds 1 at position 11.
        // The readers turn any non-zero value back into true.
        final int _tmp_2;
        _tmp_2 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isWarfarin() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        // isPRN goes in position 13 and sits between isWarfarin and isInsulin; changing the order
        // here without changing the column list would store flags in the wrong columns.
        _tmp_4 = value.isPRN() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isInsulin() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isTimed() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        // taskStatusId is nullable, so an unknown status stays NULL instead of defaulting to 0.
        if (value.getTaskStatusId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTaskStatusId().intValue());
        }
        // The list of sub-tasks is flattened into one text value by TaskConverters; the readers
        // rebuild it with subTasksFromString, so the two must stay each other's inverse.
        final String _tmp_7 = __taskConverters.subTasksToString(value.getSubTasks());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        // The current action and the action history use separate converters, one for a single
        // Action and one for a list, and each result lands in its own column, 18 and 19.
        final String _tmp_8 = __taskConverters.actionToString(value.getAction());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        // actionHistory goes through actionItemsToString; a null result from the converter stores
        // NULL at position 19.
        final String _tmp_9 = __taskConverters.actionItemsToString(value.getActionHistory());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        if (value.getWitnessUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWitnessUserId().intValue());
        }
        if (value.getParentRemoteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getParentRemoteId());
        }
        // isSiblingTask is written exactly as the Task holds it. The sibling queries and deletes
        // further down select only rows where this column is 1.
        final int _tmp_10;
        _tmp_10 = value.isSiblingTask() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        if (value.getSiblingTaskCreatedByUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getSiblingTaskCreatedByUserId().intValue());
        }
        // This LocalDate goes through JodaTypeConverters rather than TaskConverters, so it is the
        // one Task date column in that converter's format; the readers use stringToLocalDate to
        // match.
        final String _tmp_11 = __jodaTypeConverters.localDateToString(value.getSiblingTaskDateCreated());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        if (value.getSiblingTaskUnitId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSiblingTaskUnitId().intValue());
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSummaryId());
        }
        if (value.getDispensationId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDispensationId());
        }
        // The sibling task's Medication object is stored as one text value in column 28.
        final String _tmp_12 = __taskConverters.medicationToString(value.getSiblingTaskMedication());
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_12);
        }
        // currentStock is kept as BigDecimal text instead of a floating-point number; the readers
        // parse it back with stringToBigDecimal.
        final String _tmp_13 = __taskConverters.bigDecimalToString(value.getCurrentStock());
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_13);
        }
        // isSynced is a nullable Boolean, so it has three stored states: NULL, 0 or 1. For
        // example, Boolean.TRUE becomes 1, Boolean.FALSE becomes 0, and null stays NULL.
        // deleteSyncedTasks removes only the rows holding 1.
        final Integer _tmp_14;
        if (value.isSynced() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        // The offline administration record, if any, is stored as converter text in column 31.
        final String _tmp_15 = __taskConverters.offlineRecordToString(value.getOfflineRecord());
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_15);
        }
        if (value.getNewDispensationId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNewDispensationId());
        }
        // The last body-map action field is a list of BodyMapAction (see the reader), converted to
        // one text value in column 33.
        final String _tmp_16 = __taskConverters.bodyMapActionToString(value.getLastBodyMapAction());
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        // The last placeholder, 34; any column added to the INSERT must be appended both here and
        // in the Task constructor calls in the readers.
        if (value.getServiceUserAbsenceTypeId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getServiceUserAbsenceTypeId().intValue());
        }
      }
    };
    // Adapter for TimeOfLastMedicationTaken rows, also with replace-on-conflict semantics.
    this.__insertionAdapterOfTimeOfLastMedicationTaken = new EntityInsertionAdapter<TimeOfLastMedicationTaken>(__db) {
      @Override
      public String createQuery() {
        // Seven columns map to placeholders 1 to 7. The id column is written last because the
        // reader sets it through setId rather than through the constructor.
        return "INSERT OR REPLACE INTO `TimeOfLastMedicationTaken` (`medicationId`,`patientId`,`unitId`,`time`,`taskId`,`remoteId`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeOfLastMedicationTaken value) {
        // medicationId, unitId and taskId are primitive ints here, so they are bound without null
        // checks; patientId and remoteId are Strings and may be NULL.
        stmt.bindLong(1, value.getMedicationId());
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        stmt.bindLong(3, value.getUnitId());
        // This time value is encoded with JodaTypeConverters.dateTimeToString, the same converter
        // that getTimeOfLastTakenMedicationByDate uses for its bound argument, so the stored text
        // and the argument share one format.
        final String _tmp = __jodaTypeConverters.dateTimeToString(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getTaskId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemoteId());
        }
        // A null id is stored as NULL. Such a row can never be removed through the deletion
        // adapter, whose WHERE id = ? matches no NULL.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // Deletes by id alone. Room binds each object with bind below and runs the statement once per
    // object.
    this.__deletionAdapterOfTimeOfLastMedicationTaken = new EntityDeletionOrUpdateAdapter<TimeOfLastMedicationTaken>(__db) {
      @Override
      public String createQuery() {
        // The single key column is id. Two objects with the same id delete the same row, and the
        // second delete affects nothing.
        return "DELETE FROM `TimeOfLastMedicationTaken` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeOfLastMedicationTaken value) {
        // With a NULL bound, `id = NULL` is never true in SQL, so an object without an id deletes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Rows whose isSynced is 0 or NULL survive; only rows holding exactly 1 are removed.
    this.__preparedStmtOfDeleteSyncedTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Task where isSynced = 1";
        return _query;
      }
    };
    // Both conditions must hold, so a regular task that shares a remoteId with a sibling is not
    // deleted.
    this.__preparedStmtOfDeleteSiblingTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Task where remoteId = ? and isSiblingTask = 1";
        return _query;
      }
    };
    // Unconditional delete of every Task row.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Task";
        return _query;
      }
    };
    // All four keys must match. patientId is bound as an integer here, while the insert adapter
    // binds it as text.
    this.__preparedStmtOfDeleteTimeOfLastTakenMedicationByTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TimeOfLastMedicationTaken WHERE medicationId = ? and patientId = ? and unitId = ? and remoteId = ?";
        return _query;
      }
    };
    // Variant keyed on taskId instead of remoteId; it is acquired and released separately from the
    // remoteId variant, so each keeps its own compiled statement.
    this.__preparedStmtOfDeleteTimeOfLastTakenMedicationByTask_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TimeOfLastMedicationTaken WHERE medicationId = ? and patientId = ? and unitId = ? and taskId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one Task through the INSERT OR REPLACE adapter; the sibling flag and every other field
   * are stored as the caller set them. Completes with Unit once the transaction commits.
   */
  @Override
  public Object insertSiblingTask(final Task task, final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable through Room's transaction path and suspends the caller until
    // it finishes; the value returned by the Callable becomes the coroutine result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, and end in finally: any exception from insert skips
        // setTransactionSuccessful, so endTransaction rolls the write back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTask.insert(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts one TimeOfLastMedicationTaken and returns the rowid SQLite assigned to the written
   * row; with OR REPLACE, a replaced row is deleted and the new row gets its own rowid.
   */
  @Override
  public Object insertTimeOfLastMedicationTaken(
      final TimeOfLastMedicationTaken timeOfLastMedicationTaken,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the object with the adapter's bind and executes the insert in
          // one step.
          long _result = __insertionAdapterOfTimeOfLastMedicationTaken.insertAndReturnId(timeOfLastMedicationTaken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list inside one transaction, so a failure part way through rolls back the
   * items already written.
   */
  @Override
  public Object insertTimeOfLastMedicationTakenList(
      final List<TimeOfLastMedicationTaken> timeOfLastMedicationTakenList,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned list holds one rowid per input item, in input order; an empty input gives
          // an empty list and writes nothing.
          List<Long> _result = __insertionAdapterOfTimeOfLastMedicationTaken.insertAndReturnIdsList(timeOfLastMedicationTakenList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every listed record by id inside one transaction; records with a null id or an id that
   * no longer exists are skipped silently.
   */
  @Override
  public Object deleteTimeOfLastTakenMedication(
      final List<TimeOfLastMedicationTaken> timeOfLastMedicationTakenList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple rebinds the shared DELETE statement for each element and executes it;
          // here the count of affected rows it returns is discarded.
          __deletionAdapterOfTimeOfLastMedicationTaken.handleMultiple(timeOfLastMedicationTakenList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes synced Task rows and returns the number deleted; for example, three rows with isSynced
   * 1 give 3.
   */
  @Override
  public Object deleteSyncedTasks(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction starts, so the release in
        // finally always has a statement to hand back, even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedTasks.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows changed by this statement, which is
          // boxed into the Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction; it frees the shared statement for the next caller,
          // and skipping it would make later calls compile a fresh statement each time.
          __preparedStmtOfDeleteSyncedTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the sibling Task row or rows with this remoteId and returns Unit without reporting how
   * many went.
   */
  @Override
  public Object deleteSiblingTask(final String siblingTaskRemoteId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSiblingTask.acquire();
        // A null id binds NULL, and `remoteId = NULL` is never true in SQL, so the call completes
        // having deleted nothing.
        if (siblingTaskRemoteId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, siblingTaskRemoteId);
        }
        __db.beginTransaction();
        try {
          // Rows where isSiblingTask is 0 are left in place even when their remoteId matches.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSiblingTask.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the Task table in one transaction; TimeOfLastMedicationTaken rows are not touched.
   */
  @Override
  public Object nuke(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded; callers get Unit whether the table held rows or
          // was already empty.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNuke.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes TimeOfLastMedicationTaken rows that match all four keys, with remoteId as the last
   * key, and returns how many rows went.
   */
  @Override
  public Object deleteTimeOfLastTakenMedicationByTask(final int medicationId, final int patientId,
      final int unitId, final String remoteId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask.acquire();
        // Arguments are bound by explicit 1-based position, in the order of the placeholders in
        // the DELETE text.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, medicationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, unitId);
        _argIndex = 4;
        // A null remoteId binds NULL, and the equality then matches no row, so the result is 0.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        __db.beginTransaction();
        try {
          // The returned count lets the caller tell a real delete (1 or more) from a miss (0).
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Overload keyed on taskId; unlike the remoteId version, it returns Unit and discards the
   * deleted-row count.
   */
  @Override
  public Object deleteTimeOfLastTakenMedicationByTask(final int medicationId, final int patientId,
      final int unitId, final Integer taskId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, medicationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, unitId);
        _argIndex = 4;
        // taskId is a boxed Integer, so null is possible and binds NULL, which matches no row. A
        // non-null value is unboxed and widened to long.
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, taskId);
        }
        __db.beginTransaction();
        try {
          // Runs inside its own transaction, so this delete commits or rolls back on its own,
          // separately from any other call.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTimeOfLastTakenMedicationByTask_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads every Task row whose isSiblingTask is 1, in whatever order SQLite returns them, since
   * the query has no ORDER BY.
   */
  @Override
  public Object getAllSiblingTasks(final Continuation<? super List<Task>> continuation) {
    final String _sql = "select * from Task where isSiblingTask = 1";
    // Takes a pooled query object with zero bind arguments. The pool hands out reused instances,
    // which is why release in finally is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction, so the rows reflect the table at the moment
    // the cursor is filled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // maybeCopy is false, so the live cursor is read directly; it must be closed in finally,
        // which the code below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the loop can read by
          // index. A missing column throws here, before any row is mapped.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsWarfarin = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarfarin");
          final int _cursorIndexOfIsPRN = CursorUtil.getColumnIndexOrThrow(_cursor, "isPRN");
          final int _cursorIndexOfIsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsulin");
          final int _cursorIndexOfIsTimed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimed");
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfIsSiblingTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isSiblingTask");
          final int _cursorIndexOfSiblingTaskCreatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskCreatedByUserId");
          final int _cursorIndexOfSiblingTaskDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskDateCreated");
          final int _cursorIndexOfSiblingTaskUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskUnitId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispensationId");
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfOfflineRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecord");
          final int _cursorIndexOfNewDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "newDispensationId");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final int _cursorIndexOfServiceUserAbsenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserAbsenceTypeId");
          // The list is sized from the cursor's row count up front; zero matching rows gives an
          // empty list, never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            final int _tmpTaskId;
            // taskId is read as a primitive int; a NULL there would come back as 0, because cursor
            // getInt returns 0 for NULL.
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            // The nullable pattern on reads: isNull is checked first, so a NULL column becomes
            // Java null instead of an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpCourseRoundId;
            if (_cursor.isNull(_cursorIndexOfCourseRoundId)) {
              _tmpCourseRoundId = null;
            } else {
              _tmpCourseRoundId = _cursor.getInt(_cursorIndexOfCourseRoundId);
            }
            final Integer _tmpCourseSegmentId;
            if (_cursor.isNull(_cursorIndexOfCourseSegmentId)) {
              _tmpCourseSegmentId = null;
            } else {
              _tmpCourseSegmentId = _cursor.getInt(_cursorIndexOfCourseSegmentId);
            }
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            // Dates are read as text and handed to dateTimeFromString, including the null case, so
            // the converter decides what a NULL start time becomes.
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpTaskSourceId;
            if (_cursor.isNull(_cursorIndexOfTaskSourceId)) {
              _tmpTaskSourceId = null;
            } else {
              _tmpTaskSourceId = _cursor.getInt(_cursorIndexOfTaskSourceId);
            }
            // Stored flags become booleans with `!= 0`: 1 gives true, 0 gives false, and a NULL
            // reads as 0 and so also gives false.
            final boolean _tmpIsScheduled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_2 != 0;
            final boolean _tmpIsWarfarin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWarfarin);
            _tmpIsWarfarin = _tmp_3 != 0;
            final boolean _tmpIsPRN;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPRN);
            _tmpIsPRN = _tmp_4 != 0;
            final boolean _tmpIsInsulin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInsulin);
            _tmpIsInsulin = _tmp_5 != 0;
            final boolean _tmpIsTimed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTimed);
            _tmpIsTimed = _tmp_6 != 0;
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            // The text form of the sub-task list is rebuilt by subTasksFromString, the counterpart
            // of subTasksToString in the insert adapter.
            final List<SubTask> _tmpSubTasks;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_7);
            final Action _tmpAction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAction);
            }
            // A single Action and the list of past actions are decoded by separate converters,
            // matching the two converters used on write.
            _tmpAction = __taskConverters.actionFromString(_tmp_8);
            final List<Action> _tmpActionHistory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_9);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            // The flag is read back even though the WHERE clause already required 1, so every item
            // in this list has isSiblingTask true.
            final boolean _tmpIsSiblingTask;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_10 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            // This column is decoded by JodaTypeConverters.stringToLocalDate, the counterpart of
            // localDateToString used when writing.
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_11);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            final String _tmpDispensationId;
            if (_cursor.isNull(_cursorIndexOfDispensationId)) {
              _tmpDispensationId = null;
            } else {
              _tmpDispensationId = _cursor.getString(_cursorIndexOfDispensationId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            // The embedded Medication comes back from its stored text through
            // medicationFromString.
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_12);
            final BigDecimal _tmpCurrentStock;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            // Stock is rebuilt as a BigDecimal from text, so the digits written by
            // bigDecimalToString come back unchanged through float rounding.
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_13);
            // Two steps keep all three states: NULL gives null, 0 gives false, and any other
            // integer gives true. For example, a stored 1 makes isSynced Boolean.TRUE.
            final Boolean _tmpIsSynced;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_14 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_14 != 0;
            }
            final PatientMedicineAdministrationOfflineRecord _tmpOfflineRecord;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfOfflineRecord)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfOfflineRecord);
            }
            // Offline record text is turned back into a PatientMedicineAdministrationOfflineRecord
            // by offlineRecordFromString.
            _tmpOfflineRecord = __taskConverters.offlineRecordFromString(_tmp_15);
            final String _tmpNewDispensationId;
            if (_cursor.isNull(_cursorIndexOfNewDispensationId)) {
              _tmpNewDispensationId = null;
            } else {
              _tmpNewDispensationId = _cursor.getString(_cursorIndexOfNewDispensationId);
            }
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            // The stored text holds a list of BodyMapAction, decoded by bodyMapActionFromString.
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_16);
            final Integer _tmpServiceUserAbsenceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceUserAbsenceTypeId)) {
              _tmpServiceUserAbsenceTypeId = null;
            } else {
              _tmpServiceUserAbsenceTypeId = _cursor.getInt(_cursorIndexOfServiceUserAbsenceTypeId);
            }
            // Constructor arguments follow the 34 columns in table order; inserting or reordering
            // a column means updating this call, the two like it below, and the insert binding.
            _item = new Task(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpIsScheduled,_tmpIsWarfarin,_tmpIsPRN,_tmpIsInsulin,_tmpIsTimed,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSummaryId,_tmpDispensationId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpIsSynced,_tmpOfflineRecord,_tmpNewDispensationId,_tmpLastBodyMapAction,_tmpServiceUserAbsenceTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement frees the native cursor first; both
          // run even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first sibling Task with this remoteId, or null when there is none. If several rows
   * match, only the first row SQLite returns is mapped.
   */
  @Override
  public Object getSiblingTaskByRemoteId(final String remoteId,
      final Continuation<? super Task> continuation) {
    final String _sql = "select * from Task where remoteId = ? and isSiblingTask = 1";
    // The pooled query is sized for one argument and bound before execute, on the caller's thread,
    // so the Callable only runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, which matches no row, so the method then returns null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // The read follows the same unwrapped, cancellable pattern as getAllSiblingTasks.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsWarfarin = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarfarin");
          final int _cursorIndexOfIsPRN = CursorUtil.getColumnIndexOrThrow(_cursor, "isPRN");
          final int _cursorIndexOfIsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsulin");
          final int _cursorIndexOfIsTimed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimed");
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfIsSiblingTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isSiblingTask");
          final int _cursorIndexOfSiblingTaskCreatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskCreatedByUserId");
          final int _cursorIndexOfSiblingTaskDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskDateCreated");
          final int _cursorIndexOfSiblingTaskUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskUnitId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispensationId");
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfOfflineRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecord");
          final int _cursorIndexOfNewDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "newDispensationId");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final int _cursorIndexOfServiceUserAbsenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserAbsenceTypeId");
          final Task _result;
          // moveToFirst returns false for an empty result, which sends control to the null branch;
          // further rows are never visited.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpCourseRoundId;
            if (_cursor.isNull(_cursorIndexOfCourseRoundId)) {
              _tmpCourseRoundId = null;
            } else {
              _tmpCourseRoundId = _cursor.getInt(_cursorIndexOfCourseRoundId);
            }
            final Integer _tmpCourseSegmentId;
            if (_cursor.isNull(_cursorIndexOfCourseSegmentId)) {
              _tmpCourseSegmentId = null;
            } else {
              _tmpCourseSegmentId = _cursor.getInt(_cursorIndexOfCourseSegmentId);
            }
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            // Start and end times are decoded exactly as in getAllSiblingTasks, so both methods
            // return equal Task objects for the same row.
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpTaskSourceId;
            if (_cursor.isNull(_cursorIndexOfTaskSourceId)) {
              _tmpTaskSourceId = null;
            } else {
              _tmpTaskSourceId = _cursor.getInt(_cursorIndexOfTaskSourceId);
            }
            final boolean _tmpIsScheduled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_2 != 0;
            final boolean _tmpIsWarfarin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWarfarin);
            _tmpIsWarfarin = _tmp_3 != 0;
            final boolean _tmpIsPRN;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPRN);
            _tmpIsPRN = _tmp_4 != 0;
            final boolean _tmpIsInsulin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInsulin);
            _tmpIsInsulin = _tmp_5 != 0;
            final boolean _tmpIsTimed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTimed);
            _tmpIsTimed = _tmp_6 != 0;
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final List<SubTask> _tmpSubTasks;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_7);
            final Action _tmpAction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __taskConverters.actionFromString(_tmp_8);
            final List<Action> _tmpActionHistory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_9);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            final boolean _tmpIsSiblingTask;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_10 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_11);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            final String _tmpDispensationId;
            if (_cursor.isNull(_cursorIndexOfDispensationId)) {
              _tmpDispensationId = null;
            } else {
              _tmpDispensationId = _cursor.getString(_cursorIndexOfDispensationId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_12);
            final BigDecimal _tmpCurrentStock;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            // As in the list reader, stock is parsed from text through stringToBigDecimal.
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_13);
            final Boolean _tmpIsSynced;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_14 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_14 != 0;
            }
            final PatientMedicineAdministrationOfflineRecord _tmpOfflineRecord;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfOfflineRecord)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfOfflineRecord);
            }
            _tmpOfflineRecord = __taskConverters.offlineRecordFromString(_tmp_15);
            final String _tmpNewDispensationId;
            if (_cursor.isNull(_cursorIndexOfNewDispensationId)) {
              _tmpNewDispensationId = null;
            } else {
              _tmpNewDispensationId = _cursor.getString(_cursorIndexOfNewDispensationId);
            }
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_16);
            final Integer _tmpServiceUserAbsenceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceUserAbsenceTypeId)) {
              _tmpServiceUserAbsenceTypeId = null;
            } else {
              _tmpServiceUserAbsenceTypeId = _cursor.getInt(_cursorIndexOfServiceUserAbsenceTypeId);
            }
            // Same 34-argument constructor order as the list reader; this single Task becomes the
            // coroutine result.
            _result = new Task(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpIsScheduled,_tmpIsWarfarin,_tmpIsPRN,_tmpIsInsulin,_tmpIsTimed,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSummaryId,_tmpDispensationId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpIsSynced,_tmpOfflineRecord,_tmpNewDispensationId,_tmpLastBodyMapAction,_tmpServiceUserAbsenceTypeId);
          } else {
            // No matching row gives a null result instead of an exception, so callers must handle
            // a missing sibling.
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
   * Looks up a sibling Task through its parent's remote id instead of its own, and returns the
   * first match or null.
   */
  @Override
  public Object getSiblingTaskByParentRemoteId(final String parentRemoteId,
      final Continuation<? super Task> continuation) {
    // Only the first matching row is mapped below, so if several siblings share one
    // parentRemoteId, SQLite's row order decides which is returned.
    final String _sql = "select * from Task where parentRemoteId = ? and isSiblingTask = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent id binds NULL and matches nothing, so the result is null.
    if (parentRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentRemoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsWarfarin = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarfarin");
          final int _cursorIndexOfIsPRN = CursorUtil.getColumnIndexOrThrow(_cursor, "isPRN");
          final int _cursorIndexOfIsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsulin");
          final int _cursorIndexOfIsTimed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimed");
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfIsSiblingTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isSiblingTask");
          final int _cursorIndexOfSiblingTaskCreatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskCreatedByUserId");
          final int _cursorIndexOfSiblingTaskDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskDateCreated");
          final int _cursorIndexOfSiblingTaskUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskUnitId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispensationId");
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfOfflineRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecord");
          final int _cursorIndexOfNewDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "newDispensationId");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final int _cursorIndexOfServiceUserAbsenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserAbsenceTypeId");
          final Task _result;
          // The single-row pattern again: the first row, if any, is mapped, and later rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpCourseRoundId;
            if (_cursor.isNull(_cursorIndexOfCourseRoundId)) {
              _tmpCourseRoundId = null;
            } else {
              _tmpCourseRoundId = _cursor.getInt(_cursorIndexOfCourseRoundId);
            }
            final Integer _tmpCourseSegmentId;
            if (_cursor.isNull(_cursorIndexOfCourseSegmentId)) {
              _tmpCourseSegmentId = null;
            } else {
              _tmpCourseSegmentId = _cursor.getInt(_cursorIndexOfCourseSegmentId);
            }
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpTaskSourceId;
            if (_cursor.isNull(_cursorIndexOfTaskSourceId)) {
              _tmpTaskSourceId = null;
            } else {
              _tmpTaskSourceId = _cursor.getInt(_cursorIndexOfTaskSourceId);
            }
            final boolean _tmpIsScheduled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_2 != 0;
            final boolean _tmpIsWarfarin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWarfarin);
            _tmpIsWarfarin = _tmp_3 != 0;
            final boolean _tmpIsPRN;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPRN);
            _tmpIsPRN = _tmp_4 != 0;
            final boolean _tmpIsInsulin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInsulin);
            _tmpIsInsulin = _tmp_5 != 0;
            final boolean _tmpIsTimed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTimed);
            _tmpIsTimed = _tmp_6 != 0;
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final List<SubTask> _tmpSubTasks;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_7);
            final Action _tmpAction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __taskConverters.actionFromString(_tmp_8);
            final List<Action> _tmpActionHistory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_9);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            final boolean _tmpIsSiblingTask;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_10 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_11);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            final String _tmpDispensationId;
            if (_cursor.isNull(_cursorIndexOfDispensationId)) {
              _tmpDispensationId = null;
            } else {
              _tmpDispensationId = _cursor.getString(_cursorIndexOfDispensationId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_12);
            final BigDecimal _tmpCurrentStock;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_13);
            final Boolean _tmpIsSynced;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_14 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_14 != 0;
            }
            final PatientMedicineAdministrationOfflineRecord _tmpOfflineRecord;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfOfflineRecord)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfOfflineRecord);
            }
            _tmpOfflineRecord = __taskConverters.offlineRecordFromString(_tmp_15);
            final String _tmpNewDispensationId;
            if (_cursor.isNull(_cursorIndexOfNewDispensationId)) {
              _tmpNewDispensationId = null;
            } else {
              _tmpNewDispensationId = _cursor.getString(_cursorIndexOfNewDispensationId);
            }
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_16);
            final Integer _tmpServiceUserAbsenceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceUserAbsenceTypeId)) {
              _tmpServiceUserAbsenceTypeId = null;
            } else {
              _tmpServiceUserAbsenceTypeId = _cursor.getInt(_cursorIndexOfServiceUserAbsenceTypeId);
            }
            // Built with the same argument order as in the other two Task readers.
            _result = new Task(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpIsScheduled,_tmpIsWarfarin,_tmpIsPRN,_tmpIsInsulin,_tmpIsTimed,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSummaryId,_tmpDispensationId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpIsSynced,_tmpOfflineRecord,_tmpNewDispensationId,_tmpLastBodyMapAction,_tmpServiceUserAbsenceTypeId);
          } else {
            // An empty result becomes null, which the coroutine hands back to the caller.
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
   * Returns every TimeOfLastMedicationTaken whose stored time compares lower than the given
   * moment; equal times are excluded.
   */
  @Override
  public Object getTimeOfLastTakenMedicationByDate(final DateTime dateTime,
      final Continuation<? super List<TimeOfLastMedicationTaken>> continuation) {
    // The comparison runs on the stored values as written by dateTimeToString, which are bound as
    // text, so the result depends on that text sorting in time order.
    final String _sql = "SELECT * FROM TimeOfLastMedicationTaken WHERE time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is encoded with the converter used when writing the time column. If it yields
    // null, NULL is bound, `time < NULL` matches nothing, and the list comes back empty.
    final String _tmp = __jodaTypeConverters.dateTimeToString(dateTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimeOfLastMedicationTaken>>() {
      @Override
      public List<TimeOfLastMedicationTaken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; no matches give an empty list.
          final List<TimeOfLastMedicationTaken> _result = new ArrayList<TimeOfLastMedicationTaken>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeOfLastMedicationTaken _item;
            final int _tmpMedicationId;
            // medicationId, unitId and taskId are primitive ints here, so a NULL in those columns
            // would come back as 0.
            _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final DateTime _tmpTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTime);
            }
            // Stored text is turned back into a DateTime by stringToDateTime, the counterpart of
            // the dateTimeToString used on insert.
            _tmpTime = __jodaTypeConverters.stringToDateTime(_tmp);
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // The constructor takes six values; id is not one of them, so it is set separately
            // right after.
            _item = new TimeOfLastMedicationTaken(_tmpMedicationId,_tmpPatientId,_tmpUnitId,_tmpTime,_tmpTaskId,_tmpRemoteId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Setting id after construction makes each returned object usable with the id-keyed
            // delete adapter; a NULL id column leaves it null.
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
   * Runs a query the caller supplies and returns the first column of its first row as an Integer,
   * or null when there is no row or that value is NULL.
   */
  @Override
  public Object checkpoint(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable read outside a transaction, like the other queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here; nothing is
        // released to Room's query pool.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // Only column 0 of the first row is read; other columns and rows are ignored.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // An empty result set also yields null, so callers cannot tell "no row" from "NULL
            // value" by the result alone.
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
   * Returns an empty list because this class creates its own converter instances in field
   * initializers instead of receiving them from the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
