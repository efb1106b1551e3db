package co.uk.velmelin.vcare.emar.v2.prns;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction;
import co.uk.velmelin.vcare.emar.v2.task.Action;
import co.uk.velmelin.vcare.emar.v2.task.Medication;
import co.uk.velmelin.vcare.emar.v2.task.SubTask;
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * Reads PRNTask rows and rebuilds them into objects. Both lookups run off the caller's thread and
 * deliver their result through the continuation. One converter instance is shared by every column
 * that is stored as text.
 */
public final class PRNTaskDao_Impl implements PRNTaskDao {
  private final TaskConverters __taskConverters = new TaskConverters();

  private final RoomDatabase __db;

  @Override
  public Object getPRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      final Continuation<? super PRNTask> $completion) {
    // Both conditions use LIKE, so "%" and "_" inside remoteId act as wildcards, and ASCII letters
    // match regardless of case. taskId is bound as a number and SQLite compares it as text, so 12
    // matches only 12, not 120. A row is selected when either condition holds.
    final String _sql = "SELECT * FROM PRNTask WHERE remoteId like ? or taskId like ?";
    // The statement comes from Room's shared pool and is sized for exactly two arguments. Binding
    // positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null remoteId binds NULL. LIKE against NULL is never true, so only the taskId condition
    // can then select a row.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    _argIndex = 2;
    // Likewise, a null taskId leaves remoteId as the only condition that can match, and both null
    // matches nothing.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction. The cancellation signal lets a cancelled calling
    // coroutine abort a query that is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PRNTask>() {
      @Override
      public PRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A column missing
          // from the table throws here rather than returning a partly filled task.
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
          // Only the first row is read. Without ORDER BY, the row returned is not fixed when
          // several rows match either id. No matching row yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read as a primitive int, so a NULL in that column would come back as 0.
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
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            // A NULL column reaches the converter as null, and the converter alone decides what a
            // missing date becomes. The same holds for every converted column below.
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
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final List<SubTask> _tmpSubTasks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            // Sub-tasks, actions, medication and body-map entries are stored as text and rebuilt
            // by the shared converter. Changing how they are written means changing these readers
            // in step.
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_2);
            final Action _tmpAction;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __taskConverters.actionFromString(_tmp_3);
            final List<Action> _tmpActionHistory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_4);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final BigDecimal _tmpCurrentStock;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            // Stock is kept as text and parsed into BigDecimal through the converter rather than
            // read as a floating-point column.
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_5);
            final BigDecimal _tmpInitialStock;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_6);
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            // Any non-zero integer reads as true. NULL stays null instead of becoming false.
            _tmpIsSynced = _tmp_7 == null ? null : _tmp_7 != 0;
            final Medication _tmpMedication;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __taskConverters.medicationFromString(_tmp_8);
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_9);
            // Arguments must follow the PRNTask constructor order. The column order in the table
            // does not matter, because positions were resolved by name.
            _result = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run on every exit, including when a
          // converter throws. release() hands the statement back to the pool, so it must not be
          // used afterwards. That also means this callable can run only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPRNTasksBySummaryIds(final List<String> summaryIds,
      final Continuation<? super List<PRNTask>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PRNTask WHERE summaryId in (");
    // summaryIds must not be null, since size() is called on it directly. Three ids produce "...
    // in (?,?,?)" with arguments bound at positions 1 to 3. An empty list produces "in ()", which
    // SQLite evaluates as false, so the result is an empty list.
    final int _inputSize = summaryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count and the argument count come from the same size. SQLite limits host
    // parameters per statement, so a very long list can fail when the statement is prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : summaryIds) {
      // A null id binds NULL, which equals nothing under IN, so it matches no row. Binding it
      // still keeps the later positions aligned with their placeholders.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PRNTask>>() {
      @Override
      public List<PRNTask> call() throws Exception {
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
          // The list is sized from the row count up front. Row order is whatever SQLite returns,
          // because the query has no ORDER BY.
          final List<PRNTask> _result = new ArrayList<PRNTask>(_cursor.getCount());
          // Each row is read with the same rules as the single lookup: NULL columns pass as null
          // to the converters, and taskId falls back to 0.
          while(_cursor.moveToNext()) {
            final PRNTask _item;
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
            final Integer _tmpTaskStatusId;
            if (_cursor.isNull(_cursorIndexOfTaskStatusId)) {
              _tmpTaskStatusId = null;
            } else {
              _tmpTaskStatusId = _cursor.getInt(_cursorIndexOfTaskStatusId);
            }
            final List<SubTask> _tmpSubTasks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubTasks);
            }
            _tmpSubTasks = __taskConverters.subTasksFromString(_tmp_2);
            final Action _tmpAction;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __taskConverters.actionFromString(_tmp_3);
            final List<Action> _tmpActionHistory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionHistory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionHistory);
            }
            _tmpActionHistory = __taskConverters.actionItemsFromString(_tmp_4);
            final Integer _tmpWitnessUserId;
            if (_cursor.isNull(_cursorIndexOfWitnessUserId)) {
              _tmpWitnessUserId = null;
            } else {
              _tmpWitnessUserId = _cursor.getInt(_cursorIndexOfWitnessUserId);
            }
            final BigDecimal _tmpCurrentStock;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCurrentStock);
            }
            _tmpCurrentStock = __taskConverters.stringToBigDecimal(_tmp_5);
            final BigDecimal _tmpInitialStock;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialStock)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInitialStock);
            }
            _tmpInitialStock = __taskConverters.stringToBigDecimal(_tmp_6);
            final Boolean _tmpIsSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_7 == null ? null : _tmp_7 != 0;
            final Medication _tmpMedication;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __taskConverters.medicationFromString(_tmp_8);
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_9);
            _item = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, on every exit, for the same reason as in the single lookup.
          _statement.release();
        }
      }
    }, $completion);
  }
}
