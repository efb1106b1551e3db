package co.uk.velmelin.vcare.emar.v2.prns;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction;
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
 * Reads SiblingPRNTask rows as suspend lookups. Each lookup maps at most one row to a
 * SiblingPRNTask, or returns null when nothing matches.
 */
public final class PRNTaskDao_Impl implements PRNTaskDao {
   /**
    * All queries and coroutine dispatch go through this database, so lookups share its connection
    * pool and executor.
    */
   private final RoomDatabase __db;
   /**
    * One converter instance serves every lookup in this DAO. Its string formats must match the
    * ones used when rows were written, or parsing of dates, lists and stock values will differ.
    */
   private final TaskConverters __taskConverters = new TaskConverters();
   /**
    * This converter is used only for siblingTaskDateCreated, which is a LocalDate. The other date
    * columns go through TaskConverters instead, so the two formats are not interchangeable.
    */
   private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

   /**
    * Looks up a task by remoteId. The Object return is either the task (or null) or the coroutine
    * suspension marker, since this is the Java form of a suspend function. Because the match uses
    * LIKE, SQLite compares ASCII letters case-insensitively, and any % or _ in remoteId acts as a
    * wildcard.
    */
   @Override
   public Object getSiblingPRNTaskByRemoteId(final String remoteId,
         final Continuation<? super SiblingPRNTask> continuation) {
      final String _sql = "SELECT * FROM SiblingPRNTask WHERE remoteId like ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null remoteId binds SQL NULL. `remoteId LIKE NULL` is never true, so this case always
      // resolves to null rather than matching rows whose remoteId is null.
      if (remoteId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, remoteId);
      }
      // Lets the running query be interrupted when the calling coroutine is cancelled. Passing
      // false to execute means the read is not wrapped in a transaction.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
        @Override
        public SiblingPRNTask call() throws Exception {
          // The cursor is not copied, so it must be fully read before the finally block closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved once, before any row is read. If the table lacks any
            // named column, this throws even when no row would match.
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
            // Only the first row is used. With no ORDER BY, which row comes first among several
            // matches is not fixed. An empty result yields null.
            if (_cursor.moveToFirst()) {
              final int _tmpTaskId;
              // taskId is read without a null check because its target is a primitive int.
              _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
              final String _tmpRemoteId;
              // Nullable columns are checked with isNull first, because getInt cannot return null
              // and would hide a missing value behind a number.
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
              // Columns of converted types are first read as raw strings, which may be null. The
              // converter then receives that raw value, null included.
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
              // Stock is kept as text and read with getString, so the decimal digits reach
              // BigDecimal unchanged. For example, "2.5" stays exactly 2.5 instead of passing
              // through a double.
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
              // medication and siblingTaskMedication are both parsed by medicationFromString, so
              // they must be stored in the same format.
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
              // lastBodyMapAction holds a list of BodyMapAction, not a single action.
              _tmpLastBodyMapAction = __taskConverters.bodyMapActionFromString(_tmp_10);
              // Arguments are positional and must follow the SiblingPRNTask parameter order. Many
              // neighbours are Integer or String, so a swap would still compile but would put
              // values into the wrong fields.
              _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Closing the cursor before releasing the statement matters. Release hands the query
            // object back to a shared pool, and it must not be touched afterwards.
            _cursor.close();
            _statement.release();
          }
        }
      }, continuation);
    }

    /**
     * Looks up a task by its integer taskId, returning the task or null through the same suspend
     * convention as the remoteId lookup.
     */
    @Override
    public Object getSiblingPRNTaskByTaskId(final Integer taskId,
        final Continuation<? super SiblingPRNTask> continuation) {
      // LIKE compares the text forms, so binding 42 matches a taskId stored as 42. Digits and a
      // minus sign carry no wildcards, so in practice this acts as an exact match.
      final String _sql = "SELECT * FROM SiblingPRNTask WHERE taskId like ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null taskId binds SQL NULL, so no row can match and the result is null.
      if (taskId == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is widened to long for binding, so every int value fits.
        _statement.bindLong(_argIndex, taskId);
      }
      // Cancelling the caller's coroutine can interrupt this query. The read runs outside a
      // transaction.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
        @Override
        public SiblingPRNTask call() throws Exception {
          // The cursor is used directly, not as a copy, and is closed in the finally block below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // If any listed column is missing from the table, this throws before any row is
            // examined.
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
            // Only the first row is mapped. If none match, the result is null.
            if (_cursor.moveToFirst()) {
              final int _tmpTaskId;
              // A primitive int target, so this column is not checked for null.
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
              // The converter receives the raw text, or null when the column is NULL.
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
              // Reading stock as a string keeps the exact decimal value for BigDecimal.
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
              // This date is parsed by JodaTypeConverters, unlike start and end, which use
              // TaskConverters.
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
              // The argument order must match the SiblingPRNTask constructor. Same-type neighbours
              // can be swapped without a compile error.
              _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed first, then the statement goes back to the pool. Neither may be
            // used after this point.
            _cursor.close();
            _statement.release();
          }
        }
      }, continuation);
    }
}
