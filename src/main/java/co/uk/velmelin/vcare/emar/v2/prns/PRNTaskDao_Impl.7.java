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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Room access for the OfflinePRNTask table. Each row is mapped column by column into an
 * OfflinePRNTask, with stored text turned into dates, lists, actions, medications and records
 * through the two converter instances held here.
 */
public final class PRNTaskDao_Impl implements PRNTaskDao {
  private final RoomDatabase __db;

  /**
   * One converter instance per DAO, shared by every query in it.
   */
  private final TaskConverters __taskConverters = new TaskConverters();

  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  /**
   * Suspending lookup of one offline PRN task whose remoteId or taskId matches the given values.
   * Either argument may be null, which disables that half of the match.
   */
  @Override
  public Object getOfflinePRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      Continuation<? super OfflinePRNTask> $completion) {
    // Both sides use LIKE, so a "%" or "_" inside remoteId acts as a wildcard, and SQLite's LIKE
    // ignores ASCII case. For example, "ab_1" also matches "abX1". The taskId is bound as a number
    // but LIKE compares it as text, so 12 matches only a stored taskId of 12. A NULL argument
    // makes its side of the OR unknown, so that side never matches a row.
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE remoteId like ? or taskId like ?";
    // The argument count passed to acquire must equal the number of placeholders in the SQL, here
    // two.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // Placeholder indexes are 1-based and follow the order of the "?" marks in the SQL.
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    // The cancellation signal lets a cancelled coroutine interrupt the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, so this single read is not isolated from writes made
    // between rows by another connection.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is resolved by column name, not position. If any of these columns is missing
          // from the table, getColumnIndexOrThrow throws IllegalArgumentException before any row
          // is read.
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
          // Only the first matching row is read and any others are ignored. With OR and no ORDER
          // BY, which row comes first when several match is not fixed. No match yields null rather
          // than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read with no null check. The entity treats it as a non-null int, and a
            // NULL stored value would come back as 0.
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
            // A NULL column is passed on to the converter as null rather than skipped. The same
            // pattern is used for every converted column below, so the converters decide how a
            // missing value is represented.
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
            // Sub-tasks and action history are each kept in a single text column and rebuilt as
            // lists on read.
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
            final boolean _tmpIsSiblingTask;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSiblingTask);
            // Booleans are stored as integers, and any non-zero value reads as true. getInt
            // returns 0 for a NULL column, so a NULL flag reads as false rather than failing.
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
            // The created date is a LocalDate with no time zone, unlike the DateTime fields above,
            // and uses the Joda converter rather than the task converter.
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
            // Stock amounts are stored as text and turned into BigDecimal, so a value like "2.5"
            // keeps its exact decimal form instead of passing through a binary floating-point
            // type.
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
            // The record column holds a serialised PRNTaskRecord that is rebuilt here on every
            // read, so changes to its stored format affect both queries.
            final PRNTaskRecord _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
            // Arguments are positional and must follow OfflinePRNTask's constructor parameter
            // order exactly. Two neighbours of the same type, such as the Integer ids, can be
            // swapped without any compile error.
            _result = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every offline PRN task still flagged as not synced, in table order. Must be
   * called off the main thread and outside a suspending transaction.
   */
  @Override
  public List<OfflinePRNTask> getAllOfflineTasksToSync() {
    // Only rows whose isSynced is exactly 0 are returned. A row with isSynced NULL would not match
    // here, even though the flag mapping below would read it as false.
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method blocks the calling thread. The check throws if it is called from inside a
    // suspending transaction, where a blocking query could deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and reused for every row, so a missing
      // column fails the whole call even when no rows match.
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
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final List<OfflinePRNTask> _result = new ArrayList<OfflinePRNTask>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists.
      while(_cursor.moveToNext()) {
        final OfflinePRNTask _item;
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
        // Same positional order as the single-row query. Both lists must change together when a
        // column is added, removed or moved.
        _item = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
