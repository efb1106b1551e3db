package co.uk.velmelin.vcare.emar.v2.prns;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.task.Action;
import co.uk.velmelin.vcare.emar.v2.task.Medication;
import co.uk.velmelin.vcare.emar.v2.task.SubTask;
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Room data access implementation for PRN tasks. Reads offline PRN task records from the
 * database and runs a checkpoint query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRNTaskDao_Impl implements PRNTaskDao {
  // One converter instance serves every text-encoded column read by this DAO, including dates,
  // sub-tasks, actions, medication, stock and the PRN record.
  private final TaskConverters __taskConverters = new TaskConverters();

  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<OfflinePRNTask>> getOfflineRecordsLive() {
    final String _sql = "select * from OfflinePRNTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this callable each time the OfflinePRNTask table is invalidated. The
    // same statement is reused for every run, so it is acquired once here and not per query. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflinePRNTask"}, false, new Callable<List<OfflinePRNTask>>() {
      @Override
      public List<OfflinePRNTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of columns in select * does
          // not matter. Renaming or dropping any of these columns makes getColumnIndexOrThrow
          // throw, and the whole list fails to load.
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
          // The list is sized from the row count so that it does not grow while rows are added.
          final List<OfflinePRNTask> _result = new ArrayList<OfflinePRNTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflinePRNTask _item;
            final int _tmpTaskId;
            // There is no null check here, so this column is relied on to always hold a value.
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            // Nullable columns are checked with isNull first, because getString and getInt cannot
            // report SQL NULL as a Java null.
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
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            // The converter also receives null when the column is NULL. What it returns for null
            // is decided by TaskConverters.
            _tmpStartDateTime = __taskConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __taskConverters.dateTimeFromString(_tmp_1);
            final DateTime _tmpFetchedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFetchedAt);
            }
            _tmpFetchedAt = __taskConverters.dateTimeFromString(_tmp_2);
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
            final List<SubTask> _tmpSubTasks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_3);
            final Action _tmpAction;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __taskConverters.actionFromString(_tmp_4);
            final List<Action> _tmpActionHistory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_5);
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
            final int _tmp_6;
            // Booleans are stored as integers, and any non-zero value reads as true: 1 gives true,
            // 0 gives false. Without an isNull check, a NULL cannot be told apart from false.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            _tmpIsSiblingTask = _tmp_6 != 0;
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            // This date uses JodaTypeConverters rather than TaskConverters, so its stored text
            // format is set by that class.
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_7);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_8);
            final BigDecimal _tmpCurrentStock;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_9 = null;
            } else {
              // Stock is stored as text and parsed back into a BigDecimal, so the value is not
              // rounded through a floating-point column.
              _tmp_9 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_9);
            final BigDecimal _tmpInitialStock;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_10);
            final Medication _tmpMedication;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __taskConverters.medicationFromString(_tmp_11);
            final boolean _tmpIsSynced;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_12 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_13 != 0;
            final PRNTaskRecord _tmpRecord;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfRecord);
            }
            _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
            // Arguments are positional and must follow OfflinePRNTask's constructor order exactly.
            // Several neighbours share a type, such as the Integer ids and the two Medication
            // values, so a swap would still compile but put values in the wrong fields.
            _item = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a converter throws partway through a
          // row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This returns the shared statement to Room's pool only when the callable is garbage
        // collected. The statement therefore stays held for as long as the LiveData lives.
        _statement.release();
      }
    });
  }

  // This is a suspending call. The Integer result is delivered through the continuation, and the
  // returned Object is either that result or the coroutine suspension marker. Any caller-supplied
  // query can be run; only its first column of its first row is read.
  @Override
  public Object checkpoint(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Integer _result;
          // An empty result gives null. Any rows after the first and any columns after index 0 are
          // ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in the first column also gives null, so callers cannot tell it apart from an
            // empty result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // No converter classes are listed, because both converters used here are created directly as
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
