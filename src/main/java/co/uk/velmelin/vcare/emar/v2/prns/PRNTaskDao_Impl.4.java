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
import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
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
import org.joda.time.LocalDate;

/**
 * Implements PRNTaskDao over the SiblingPRNTask table. Both queries read every column of a row
 * into a SiblingPRNTask, turning the text-stored columns back into objects through the converter
 * fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRNTaskDao_Impl implements PRNTaskDao {
  // Shared by both queries. Turns stored text back into date-times, sub-tasks, actions,
  // medications, body map actions and BigDecimal stock amounts.
  private final TaskConverters __taskConverters = new TaskConverters();

  // Used only for siblingTaskDateCreated, the one date-only column, which is read as a LocalDate
  // rather than a DateTime.
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  // Suspending lookup of every row whose summaryId is in summaryIds. The result is a new list in
  // cursor order, and it is empty when nothing matches.
  @Override
  public Object getSiblingPRNTasksBySummaryIds(final List<String> summaryIds,
      final Continuation<? super List<SiblingPRNTask>> continuation) {
    // The IN list needs one "?" per id, so the SQL text is built for each call rather than held as
    // a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SiblingPRNTask WHERE summaryId in (");
    final int _inputSize = summaryIds.size();
    // For example, three ids give "in (?,?,?)". An empty list gives "in ()", which SQLite accepts
    // and which matches no rows. A list longer than SQLite's bound-variable limit fails when the
    // statement is prepared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding past the
    // end fails.
    final int _argCount = 0 + _inputSize;
    // The statement comes from a shared pool and must be released exactly once. The finally block
    // inside the callable does that after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : summaryIds) {
      // A null id binds NULL. "summaryId in (NULL)" is never true, so null entries add no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Lets cancelling the calling coroutine abort the query while it is still waiting to run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs later on Room's query executor, not on the caller's thread, and outside a
    // transaction. The bound statement stays unreleased until then.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SiblingPRNTask>>() {
      @Override
      public List<SiblingPRNTask> call() throws Exception {
        // The cursor reads the pooled statement. The statement is released only after the cursor
        // is closed, in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the column order of
          // "SELECT *" does not matter. A column missing from the table throws
          // IllegalArgumentException here, before any row is read.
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
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfSiblingTaskCreatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskCreatedByUserId");
          final int _cursorIndexOfSiblingTaskDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskDateCreated");
          final int _cursorIndexOfSiblingTaskUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskUnitId");
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          // The list is sized to the row count up front, so it does not grow while rows are added.
          final List<SiblingPRNTask> _result = new ArrayList<SiblingPRNTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiblingPRNTask _item_1;
            final int _tmpTaskId;
            // taskId maps to a primitive int, so it is read without a null check.
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpRemoteId;
            // Each nullable column is checked with isNull first. getInt or getString on a NULL
            // would not give a Java null, and the Integer and String fields need null to stay
            // null.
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
            // Date-times are stored as text. A NULL column reaches the converter as null.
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
            // Sub-tasks, the action, the action history, medication and body map actions are each
            // stored as a single text column. Each is rebuilt by its converter.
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
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            final BigDecimal _tmpCurrentStock;
            // Stock amounts are kept as text and parsed into BigDecimal, so no floating-point
            // rounding enters between storing and reading.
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
            final Medication _tmpMedication;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __taskConverters.medicationFromString(_tmp_7);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            // This date column goes through JodaTypeConverters, not TaskConverters, because it
            // holds a LocalDate.
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_8);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_9);
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_10);
            // The arguments follow the order of SiblingPRNTask's constructor. A new column needs
            // its index lookup, its read, and its place in this call, in both queries.
            _item_1 = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when a converter
          // throws partway through a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of a single row whose remoteId or taskId matches the given values. Returns
  // null when no row matches.
  @Override
  public Object getSiblingPRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      final Continuation<? super SiblingPRNTask> continuation) {
    // Either condition is enough for a row to match, so the two keys do not have to refer to the
    // same row.
    final String _sql = "SELECT * FROM SiblingPRNTask WHERE remoteId like ? or taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL. That side of the "or" then never matches, so passing only one key
    // searches by that key alone.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long, because SQLite integer parameters are 64-bit.
      _statement.bindLong(_argIndex, taskId);
    }
    // Lets cancelling the calling coroutine abort the query while it is still waiting to run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on Room's query executor outside a transaction. The statement is released in the
    // finally block after the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
      @Override
      public SiblingPRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, as in the list query. A missing column throws
          // before any row is read.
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
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
          final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initialStock");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfSiblingTaskCreatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskCreatedByUserId");
          final int _cursorIndexOfSiblingTaskDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskDateCreated");
          final int _cursorIndexOfSiblingTaskUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskUnitId");
          final int _cursorIndexOfSiblingTaskMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingTaskMedication");
          final int _cursorIndexOfLastBodyMapAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBodyMapAction");
          final SiblingPRNTask _result;
          // Only the first row is read. With no ORDER BY, when the two keys match different rows,
          // which of them comes back depends on SQLite's scan order.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId maps to a primitive int, so it is read without a null check.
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
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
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
            final Medication _tmpMedication;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __taskConverters.medicationFromString(_tmp_7);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            final Integer _tmpSiblingTaskCreatedByUserId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskCreatedByUserId)) {
              _tmpSiblingTaskCreatedByUserId = null;
            } else {
              _tmpSiblingTaskCreatedByUserId = _cursor.getInt(_cursorIndexOfSiblingTaskCreatedByUserId);
            }
            final LocalDate _tmpSiblingTaskDateCreated;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskDateCreated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSiblingTaskDateCreated);
            }
            _tmpSiblingTaskDateCreated = __jodaTypeConverters.stringToLocalDate(_tmp_8);
            final Integer _tmpSiblingTaskUnitId;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskUnitId)) {
              _tmpSiblingTaskUnitId = null;
            } else {
              _tmpSiblingTaskUnitId = _cursor.getInt(_cursorIndexOfSiblingTaskUnitId);
            }
            final Medication _tmpSiblingTaskMedication;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSiblingTaskMedication)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSiblingTaskMedication);
            }
            _tmpSiblingTaskMedication = __taskConverters.medicationFromString(_tmp_9);
            final List<BodyMapAction> _tmpLastBodyMapAction;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastBodyMapAction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastBodyMapAction);
            }
            _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_10);
            // The arguments must stay in the same constructor order as in the list query.
            _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
          } else {
            // No matching row gives null rather than an exception, which is why the continuation's
            // type allows null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether the row was built, was absent,
          // or a converter threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The database that both queries run against and that is handed to CoroutinesRoom.execute.
  private final RoomDatabase __db;
}
