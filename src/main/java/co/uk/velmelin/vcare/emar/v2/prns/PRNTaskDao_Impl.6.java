package co.uk.velmelin.vcare.emar.v2.prns;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.task.Action;
import co.uk.velmelin.vcare.emar.v2.task.Medication;
import co.uk.velmelin.vcare.emar.v2.task.SubTask;
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Reads offline PRN tasks from the database, looking them up by remote id or by
 * task id, and maps each row back into an OfflinePRNTask using the type converters.
 */
public final class PRNTaskDao_Impl implements PRNTaskDao {
  private final RoomDatabase __db;

  private final TaskConverters __taskConverters = new TaskConverters();

  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  @Override
  public Object getOfflinePRNTaskByRemoteId(final String remoteId,
      final Continuation<? super OfflinePRNTask> continuation) {
    // The match uses LIKE, not =. SQLite's LIKE ignores ASCII letter case, and it treats % and _
    // inside remoteId as wildcards, so one remoteId can match more than one row.
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE remoteId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1. This is the single ? in the query above.
    int _argIndex = 1;
    // A null remoteId is bound as SQL NULL. "remoteId like NULL" is never true, so a null argument
    // always gives a null result rather than matching rows whose remoteId is empty.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // CoroutinesRoom.execute ties this signal to the calling coroutine, so cancelling the
    // coroutine can stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read is not wrapped in a transaction. The method
    // returns Object because the caller sees it as a suspend function, and the result arrives
    // through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        // The query runs on whatever thread CoroutinesRoom picks, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query is "SELECT *". The column order of the
          // table therefore does not matter, but renaming or dropping any of these columns makes
          // the lookup throw before any row is read.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfFetchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchedAt");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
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
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
          final OfflinePRNTask _result;
          // Only the first row is read, and there is no ORDER BY. When LIKE matches several rows,
          // SQLite decides which one comes back, and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read without a null check and stored in a primitive int.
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
            // Nullable integer columns are checked with isNull before getInt. Otherwise a NULL
            // would come back as 0 and look like a real id.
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
            // Date-times are stored as text. A NULL column is passed to dateTimeFromString as
            // null, so the converter decides what a missing date becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            // startDateTime, endDateTime and fetchedAt all go through the same TaskConverters
            // instance, so all three use one text format.
            final DateTime _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final DateTime _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFetchedAt);
            }
            final DateTime _tmpFetchedAt = __taskConverters.dateTimeFromString(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            // subTasks, action and actionHistory are stored as single text columns and turned back
            // into objects by TaskConverters. A change to how those converters read text changes
            // every row read here.
            final List<SubTask> _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            final Action _tmpAction = __taskConverters.actionFromString(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            final List<Action> _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_5);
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
            // Booleans are stored as integers. Any non-zero value reads as true, so 1, 2 and -1
            // all become true and only 0 becomes false.
            final boolean _tmpIsSiblingTask;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_6 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            // This date goes through JodaTypeConverters into a LocalDate. The other dates go
            // through TaskConverters into a DateTime, so the two kinds of column need not share a
            // text format.
            final LocalDate _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_7);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            // The sibling task's medication and the task's own medication are separate columns.
            // Both are read with the same medicationFromString converter.
            final Medication _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            // Stock amounts are read with getString, not getDouble, and handed to
            // stringToBigDecimal. That keeps the stored digits from passing through binary
            // floating point first.
            final BigDecimal _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            final BigDecimal _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMedication);
            }
            final Medication _tmpMedication = __taskConverters.medicationFromString(_tmp_11);
            final boolean _tmpIsSynced;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_12 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_13 != 0;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfRecord);
            }
            // The PRN record is a single text column that prnRecordFromString converts.
            final PRNTaskRecord _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
            // Arguments are positional and must follow OfflinePRNTask's constructor order. A new
            // column needs a name lookup above, a read here and an argument in the right slot.
            _result = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
          } else {
            // No matching row gives null, not an exception. Callers must handle a missing task.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block runs even when a column lookup or a converter throws. The cursor is
          // always closed, and the acquired statement is always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOfflinePRNTaskByTaskId(final Integer taskId,
      final Continuation<? super OfflinePRNTask> continuation) {
    // taskId is compared with LIKE, which compares the text forms of both sides. For example, a
    // bound 12 matches a stored 12 but not 120.
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds SQL NULL. LIKE against NULL never matches, so the result is null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and bound as a long, so every int value binds exactly.
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        // This reads the same columns in the same way as getOfflinePRNTaskByRemoteId. A schema
        // change has to be made in both methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column name must exist in the result of "SELECT *", or the lookup throws before
          // the row is read.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCourseRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRoundId");
          final int _cursorIndexOfCourseSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSegmentId");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfFetchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchedAt");
          final int _cursorIndexOfTaskSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSourceId");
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
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
          final OfflinePRNTask _result;
          // Only the first row counts, and its order is unspecified because there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read as a primitive int with no null check.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final DateTime _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final DateTime _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFetchedAt);
            }
            final DateTime _tmpFetchedAt = __taskConverters.dateTimeFromString(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            final List<SubTask> _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            final Action _tmpAction = __taskConverters.actionFromString(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            final List<Action> _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_5);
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
            // Stored as an integer, where any non-zero value reads as true.
            final boolean _tmpIsSiblingTask;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_6 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            final LocalDate _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_7);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            final Medication _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            // Stock is read as text and converted to BigDecimal, the same as in the remoteId
            // lookup.
            final BigDecimal _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            final BigDecimal _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMedication);
            }
            final Medication _tmpMedication = __taskConverters.medicationFromString(_tmp_11);
            final boolean _tmpIsSynced;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_12 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_13 != 0;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfRecord);
            }
            final PRNTaskRecord _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
            // Arguments follow OfflinePRNTask's constructor order. They must stay in step with the
            // remoteId lookup and with the constructor.
            _result = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
          } else {
            // No matching row gives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading the row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
