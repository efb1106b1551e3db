package co.uk.velmelin.vcare.emar.v2.prns;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PRNTaskDao_Impl implements PRNTaskDao {
  private final RoomDatabase __db;

  // The converter instances belong to this DAO and serialise dates, stock amounts, medications,
  // actions and records into TEXT columns. Reads must use the matching reverse conversions to get
  // the same values back.
  private final TaskConverters __taskConverters = new TaskConverters();

  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  private final EntityInsertionAdapter<PRNTask> __insertionAdapterOfPRNTask;

  private final EntityInsertionAdapter<SiblingPRNTask> __insertionAdapterOfSiblingPRNTask;

  private final EntityInsertionAdapter<OfflinePRNTask> __insertionAdapterOfOfflinePRNTask;

  private final EntityDeletionOrUpdateAdapter<PRNTask> __deletionAdapterOfPRNTask;

  private final EntityDeletionOrUpdateAdapter<SiblingPRNTask> __deletionAdapterOfSiblingPRNTask;

  private final SharedSQLiteStatement __preparedStmtOfNukePRNTasks;

  private final SharedSQLiteStatement __preparedStmtOfNukeSiblings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks;

  private final SharedSQLiteStatement __preparedStmtOfNukeOfflineTasks;

  public PRNTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPRNTask = new EntityInsertionAdapter<PRNTask>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a key or unique constraint is removed and
        // the new row written whole. Columns not set on the new object come back NULL rather than
        // keeping their old values. The placeholder order must match the column list exactly,
        // because bind() addresses columns by 1-based position.
        return "INSERT OR REPLACE INTO `PRNTask` (`taskId`,`remoteId`,`summaryId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`serviceUserId`,`startDateTime`,`endDateTime`,`taskSourceId`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`currentStock`,`initialStock`,`isSynced`,`medication`,`lastBodyMapAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNTask value) {
        // taskId is a primitive, so it is always bound and never NULL.
        stmt.bindLong(1, value.getTaskId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummaryId());
        }
        if (value.getCourseRoundId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCourseRoundId());
        }
        if (value.getCourseSegmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseSegmentId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMedicationId());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServiceUserId());
        }
        // A null date, or a converter result of null, is stored as NULL rather than an empty
        // string.
        final String _tmp = __taskConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __taskConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getTaskSourceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTaskSourceId());
        }
        if (value.getTaskStatusId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTaskStatusId());
        }
        final String _tmp_2 = __taskConverters.subTasksToString(value.getSubTasks());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __taskConverters.actionToString(value.getAction());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __taskConverters.actionItemsToString(value.getActionHistory());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getWitnessUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWitnessUserId());
        }
        final String _tmp_5 = __taskConverters.bigDecimalToString(value.getCurrentStock());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __taskConverters.bigDecimalToString(value.getInitialStock());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // isSynced is nullable here and stored as three states: NULL, 1 for true, 0 for false.
        final Integer _tmp_7 = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        final String _tmp_8 = __taskConverters.medicationToString(value.getMedication());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __taskConverters.bodyMapActionToString(value.getLastBodyMapAction());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfSiblingPRNTask = new EntityInsertionAdapter<SiblingPRNTask>(__db) {
      @Override
      public String createQuery() {
        // The column order differs from PRNTask: summaryId is position 16 here but 3 in PRNTask.
        // Bind indices cannot be copied between the two adapters.
        return "INSERT OR REPLACE INTO `SiblingPRNTask` (`taskId`,`remoteId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`parentId`,`serviceUserId`,`startDateTime`,`endDateTime`,`taskSourceId`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`summaryId`,`currentStock`,`initialStock`,`medication`,`parentRemoteId`,`siblingTaskCreatedByUserId`,`siblingTaskDateCreated`,`siblingTaskUnitId`,`siblingTaskMedication`,`lastBodyMapAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiblingPRNTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getCourseRoundId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourseRoundId());
        }
        if (value.getCourseSegmentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCourseSegmentId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMedicationId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServiceUserId());
        }
        final String _tmp = __taskConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __taskConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getTaskSourceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTaskSourceId());
        }
        if (value.getTaskStatusId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTaskStatusId());
        }
        final String _tmp_2 = __taskConverters.subTasksToString(value.getSubTasks());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __taskConverters.actionToString(value.getAction());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __taskConverters.actionItemsToString(value.getActionHistory());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getWitnessUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWitnessUserId());
        }
        // summaryId is bound at 16 to follow this table's column list, not PRNTask's.
        if (value.getSummaryId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSummaryId());
        }
        final String _tmp_5 = __taskConverters.bigDecimalToString(value.getCurrentStock());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __taskConverters.bigDecimalToString(value.getInitialStock());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __taskConverters.medicationToString(value.getMedication());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        if (value.getParentRemoteId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentRemoteId());
        }
        if (value.getSiblingTaskCreatedByUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSiblingTaskCreatedByUserId());
        }
        // The creation date is a local date, so it goes through the Joda converter rather than the
        // task converter used for date-times.
        final String _tmp_8 = __jodaTypeConverters.localDateToString(value.getSiblingTaskDateCreated());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        if (value.getSiblingTaskUnitId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getSiblingTaskUnitId());
        }
        final String _tmp_9 = __taskConverters.medicationToString(value.getSiblingTaskMedication());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
        final String _tmp_10 = __taskConverters.bodyMapActionToString(value.getLastBodyMapAction());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
      }
    };
    this.__insertionAdapterOfOfflinePRNTask = new EntityInsertionAdapter<OfflinePRNTask>(__db) {
      @Override
      public String createQuery() {
        // This table has 29 columns. fetchedAt, isSiblingTask, isEdited and record exist only
        // here, and the positions after parentId are shifted compared with the other two tables.
        return "INSERT OR REPLACE INTO `OfflinePRNTask` (`taskId`,`remoteId`,`summaryId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`parentId`,`serviceUserId`,`startDateTime`,`endDateTime`,`fetchedAt`,`taskSourceId`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`parentRemoteId`,`isSiblingTask`,`siblingTaskCreatedByUserId`,`siblingTaskDateCreated`,`siblingTaskUnitId`,`siblingTaskMedication`,`currentStock`,`initialStock`,`medication`,`isSynced`,`isEdited`,`record`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePRNTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummaryId());
        }
        if (value.getCourseRoundId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCourseRoundId());
        }
        if (value.getCourseSegmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseSegmentId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMedicationId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getServiceUserId());
        }
        final String _tmp = __taskConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __taskConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __taskConverters.dateTimeToString(value.getFetchedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getTaskSourceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTaskSourceId());
        }
        if (value.getTaskStatusId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTaskStatusId());
        }
        final String _tmp_3 = __taskConverters.subTasksToString(value.getSubTasks());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = __taskConverters.actionToString(value.getAction());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __taskConverters.actionItemsToString(value.getActionHistory());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getWitnessUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getWitnessUserId());
        }
        if (value.getParentRemoteId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getParentRemoteId());
        }
        // isSiblingTask, isSynced and isEdited are primitive booleans here. They are always
        // written as 1 or 0 and never NULL.
        final int _tmp_6 = value.isSiblingTask() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getSiblingTaskCreatedByUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSiblingTaskCreatedByUserId());
        }
        final String _tmp_7 = __jodaTypeConverters.localDateToString(value.getSiblingTaskDateCreated());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        if (value.getSiblingTaskUnitId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSiblingTaskUnitId());
        }
        final String _tmp_8 = __taskConverters.medicationToString(value.getSiblingTaskMedication());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        final String _tmp_9 = __taskConverters.bigDecimalToString(value.getCurrentStock());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
        final String _tmp_10 = __taskConverters.bigDecimalToString(value.getInitialStock());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
        final String _tmp_11 = __taskConverters.medicationToString(value.getMedication());
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_11);
        }
        // DeleteSuccessfullySyncedOfflinePRNTasks matches isSynced = 1, so it removes exactly the
        // rows written with true at this position.
        final int _tmp_12 = value.isSynced() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        final int _tmp_13 = value.isEdited() ? 1 : 0;
        stmt.bindLong(28, _tmp_13);
        final String _tmp_14 = __taskConverters.prnRecordToString(value.getRecord());
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
      }
    };
    // Deletion matches on remoteId, not taskId. Every local row with that remoteId is removed.
    this.__deletionAdapterOfPRNTask = new EntityDeletionOrUpdateAdapter<PRNTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PRNTask` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNTask value) {
        // With a null remoteId the statement becomes remoteId = NULL, which in SQL matches no row,
        // so nothing is deleted.
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    // Deletion matches on remoteId, like the PRNTask adapter. A sibling with a null remoteId
    // deletes nothing.
    this.__deletionAdapterOfSiblingPRNTask = new EntityDeletionOrUpdateAdapter<SiblingPRNTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SiblingPRNTask` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiblingPRNTask value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    // Removes every row from PRNTask, with no condition.
    this.__preparedStmtOfNukePRNTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PRNTask";
        return _query;
      }
    };
    // Removes every row from SiblingPRNTask. PRNTask rows are left in place.
    this.__preparedStmtOfNukeSiblings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SiblingPRNTask";
        return _query;
      }
    };
    // Removes only the offline rows marked as synced. Rows with isSynced = 0 are kept until they
    // sync.
    this.__preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflinePRNTask WHERE isSynced = 1";
        return _query;
      }
    };
    // Removes every offline row, including ones with isSynced = 0.
    this.__preparedStmtOfNukeOfflineTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from OfflinePRNTask";
        return _query;
      }
    };
  }

  // Suspending insert of the whole list inside one transaction. Either every task is written or,
  // if any insert throws, none are. An empty list commits without changing anything.
  @Override
  public Object insertAllPRNTask(final List<PRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction keeps readers from seeing a partly written list and lets the inserts
        // share one commit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPRNTask.insert(prnTasks);
          // This must come after the insert. If the insert throws, this line is skipped and
          // endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is closed on both success and
          // failure.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same all-or-nothing transaction as insertAllPRNTask, for SiblingPRNTask rows. A sibling whose
  // key or unique value matches an existing row replaces that row.
  @Override
  public Object insertAllSiblingPRNTask(final List<SiblingPRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSiblingPRNTask.insert(prnTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
