package co.uk.velmelin.vcare.emar.v2.prns;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction;
import co.uk.velmelin.vcare.emar.v2.task.Action;
import co.uk.velmelin.vcare.emar.v2.task.Medication;
import co.uk.velmelin.vcare.emar.v2.task.SubTask;
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * Room data access for the PRNTask, SiblingPRNTask and OfflinePRNTask tables. Every write runs in
 * its own transaction. Both lookups return a single PRNTask or null. Methods return Object and
 * take a Continuation because each one suspends until its database work finishes.
 */
public final class PRNTaskDao_Impl implements PRNTaskDao {
  /**
   * One converter instance serves every read in this DAO. It turns the text columns back into
   * DateTime values, lists and BigDecimal amounts.
   */
  private final TaskConverters __taskConverters = new TaskConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflinePRNTask> __insertionAdapterOfOfflinePRNTask;

  private final EntityDeletionOrUpdateAdapter<PRNTask> __deletionAdapterOfPRNTask;

  private final EntityDeletionOrUpdateAdapter<SiblingPRNTask> __deletionAdapterOfSiblingPRNTask;

  /**
   * The delete-all statements are compiled once and shared between calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukePRNTasks;

  private final SharedSQLiteStatement __preparedStmtOfNukeSiblings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks;

  private final SharedSQLiteStatement __preparedStmtOfNukeOfflineTasks;

  @Override
  public Object insertAllOfflinePRNTask(final List<OfflinePRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    // inTransaction is true, so Room runs this on its transaction executor and suspends the caller
    // rather than blocking it. The explicit transaction inside makes the whole list one atomic
    // insert: if any row throws, nothing from this call is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflinePRNTask.insert(prnTasks);
          // Mark success only after every write has gone through. Any work added between this call
          // and endTransaction would be committed even if it throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only when the transaction was marked successful and
          // rolls back otherwise. Without it the transaction stays open and holds the database
          // lock.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePRNTasks(final List<PRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are deleted by the primary key of each entity in the list. Keys with no row are
          // skipped, and an empty list deletes nothing, all inside one transaction.
          __deletionAdapterOfPRNTask.handleMultiple(prnTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSiblingPRNTasks(final List<SiblingPRNTask> siblings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSiblingPRNTask.handleMultiple(siblings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row the shared statement targets, in one transaction, so the table is either
   * fully cleared or left unchanged.
   */
  @Override
  public Object nukePRNTasks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released after it ends.
        // Acquire and release must stay paired, or the pooled statement stays marked as in use and
        // later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukePRNTasks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukePRNTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeSiblings(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeSiblings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeSiblings.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the offline tasks selected by the shared statement and returns how many rows went.
   */
  @Override
  public Object deleteSuccessfullySyncedOfflinePRNTasks(
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is 0 when nothing
          // matched. The count is passed back to the caller unchanged.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeOfflineTasks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOfflineTasks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeOfflineTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads the first PRNTask whose remoteId matches the pattern, or null when none does.
   */
  @Override
  public Object getPRNTaskByRemoteId(final String remoteId,
      final Continuation<? super PRNTask> continuation) {
    // remoteId is matched with LIKE, so % and _ in the argument act as wildcards, and ASCII
    // letters match regardless of case. For example, "ab%" matches "AB12".
    final String _sql = "SELECT * FROM PRNTask WHERE remoteId like ?";
    // The pooled query holds one bind slot. It is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds SQL NULL. NULL LIKE anything is never true, so no row matches and the
    // method returns null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // The signal ties the query to the calling coroutine, so cancelling the coroutine can abort a
    // query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this is a plain read outside any transaction, run on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PRNTask>() {
      @Override
      public PRNTask call() throws Exception {
        // The cursor is read in place without copying, and it is closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException when the column is absent from the result.
          // Renaming a column in the table without renaming it here makes every read fail.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final PRNTask _result;
          // Only the first row is read. If several rows match, the query has no ORDER BY, so which
          // one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read as a primitive int without a NULL check, so the column is expected
            // never to be NULL.
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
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
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final DateTime _tmpStartDateTime;
            // A NULL column reaches the converter as null. What it becomes is decided by
            // TaskConverters, not here.
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final DateTime _tmpEndDateTime;
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpTaskSourceId;
            if (_cursor.isNull(_cursorIndexOfTaskSourceId)) {
              _tmpTaskSourceId = null;
            } else {
              _tmpTaskSourceId = _cursor.getInt(_cursorIndexOfTaskSourceId);
            }
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            final List<SubTask> _tmpSubTasks;
            // Nested lists and objects are kept as single text columns and rebuilt by the
            // converters on every read.
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAction);
            }
            final Action _tmpAction;
            _tmpAction = __taskConverters.actionFromString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            final List<Action> _tmpActionHistory;
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_4);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            final BigDecimal _tmpCurrentStock;
            // Stock values are stored as text and turned back into BigDecimal, so decimal amounts
            // are not passed through floating point.
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            final BigDecimal _tmpInitialStock;
            _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            final Boolean _tmpIsSynced;
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              // isSynced is stored as an integer and read back as three states: NULL gives null, 0
              // gives false, and any other value gives true (1 or 2 both become true).
              _tmpIsSynced = _tmp_7 != 0;
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMedication);
            }
            final Medication _tmpMedication;
            _tmpMedication = __taskConverters.medicationFromString(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            final List<BodyMapAction> _tmpLastBodyMapAction;
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_9);
            // The arguments must stay in the exact order of PRNTask's constructor parameters. A
            // column added, removed or reordered in the entity has to be mirrored both here and in
            // the index lookups above.
            _result = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
          } else {
            // No matching row yields null rather than an exception, so callers must handle a
            // missing task.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is returned to the shared pool. Both steps
          // are in finally so they also run when reading or converting a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads the first PRNTask whose taskId matches, or null when none does.
   */
  @Override
  public Object getPRNTaskByTaskId(final Integer taskId,
      final Continuation<? super PRNTask> continuation) {
    // taskId is also compared with LIKE. Both sides are compared as text, and the bound number
    // contains no wildcard characters, so 12 matches a taskId of 12 and not 123.
    final String _sql = "SELECT * FROM PRNTask WHERE taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding. A null taskId binds NULL, which matches no row
      // and leads to a null result.
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PRNTask>() {
      @Override
      public PRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final PRNTask _result;
          if(_cursor.moveToFirst()) {
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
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
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final DateTime _tmpStartDateTime;
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final DateTime _tmpEndDateTime;
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpTaskSourceId;
            if (_cursor.isNull(_cursorIndexOfTaskSourceId)) {
              _tmpTaskSourceId = null;
            } else {
              _tmpTaskSourceId = _cursor.getInt(_cursorIndexOfTaskSourceId);
            }
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            final List<SubTask> _tmpSubTasks;
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAction);
            }
            final Action _tmpAction;
            _tmpAction = __taskConverters.actionFromString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            final List<Action> _tmpActionHistory;
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_4);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            final BigDecimal _tmpCurrentStock;
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            final BigDecimal _tmpInitialStock;
            _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            final Boolean _tmpIsSynced;
            if (_tmp_7 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_7 != 0;
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMedication);
            }
            final Medication _tmpMedication;
            _tmpMedication = __taskConverters.medicationFromString(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            final List<BodyMapAction> _tmpLastBodyMapAction;
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_9);
            _result = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
          } else {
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

}
