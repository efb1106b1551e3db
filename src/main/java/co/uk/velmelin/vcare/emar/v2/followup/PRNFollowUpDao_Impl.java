/*
 * Stores PRN follow-up tasks in two SQLite tables through Room. PRNFollowUpTask holds plain rows;
 * OfflinePRNFollowUpTask adds a parent remote id, synced/edited/ad-hoc flags and a MAR date. The
 * constructor prepares the insert adapters (INSERT OR REPLACE), the delete-by-remoteId adapters
 * and three reusable bulk delete statements. Each suspend method then wraps its work in a Callable
 * and hands it to CoroutinesRoom.execute with the caller's continuation. Writes run inside a
 * begin/setSuccessful/end transaction, so a throw rolls them back. Reads map cursor columns by
 * name into entity constructors, and DateTime, Medication, action, BigDecimal and LocalDate values
 * cross the table as strings through the two shared converter instances.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.task.Medication;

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
 * Implements PRNFollowUpDao against one RoomDatabase. Every column that is not a plain string,
 * integer or boolean is written and read through the same converter fields, so a value written by
 * an insert adapter comes back through the matching FromString/stringTo method on read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRNFollowUpDao_Impl implements PRNFollowUpDao {
  // The database every adapter, shared statement and query in this class is bound to; it is also
  // used directly to open and close transactions and to run cursors.
  private final RoomDatabase __db;

  // Converts DateTime, Medication, PRNFollowUpAction and BigDecimal values to and from strings for
  // both tables; the write side and the read side must use this same instance's paired methods or
  // stored values would not round-trip.
  private final PRNFollowUpConverters __pRNFollowUpConverters = new PRNFollowUpConverters();

  // Used only for the offline table's marDate column, which is a LocalDate rather than a DateTime,
  // so it goes through localDateToString on write and stringToLocalDate on read.
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  // Compiled INSERT OR REPLACE for the online table; used by insertPRNFollowUp for whole lists
  // inside one transaction.
  private final EntityInsertionAdapter<PRNFollowUpTask> __insertionAdapterOfPRNFollowUpTask;

  // Compiled INSERT OR REPLACE for the offline table; unlike the online adapter it also binds the
  // three boolean flags, parentRemoteId and marDate.
  private final EntityInsertionAdapter<OfflinePRNFollowUpTask> __insertionAdapterOfOfflinePRNFollowUpTask;

  // Deletes online rows matching an entity's remoteId; the other columns of the entity passed in
  // play no part in the match.
  private final EntityDeletionOrUpdateAdapter<PRNFollowUpTask> __deletionAdapterOfPRNFollowUpTask;

  private final EntityDeletionOrUpdateAdapter<OfflinePRNFollowUpTask> __deletionAdapterOfOfflinePRNFollowUpTask;

  // Reusable statement that clears the whole online table; acquire and release must be paired so
  // the compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfNukePRNFollowUp;

  // Reusable statement that removes only offline rows whose isSynced column is 1, leaving rows
  // still waiting to sync.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedFollowUps;

  private final SharedSQLiteStatement __preparedStmtOfNukeOfflinePRNFollowUp;

  // Builds every adapter and shared statement once against the given database; the SQL strings are
  // only compiled when an adapter or statement is first used.
  public PRNFollowUpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPRNFollowUpTask = new EntityInsertionAdapter<PRNFollowUpTask>(__db) {
      @Override
      public String createQuery() {
        // Lists 19 columns and 19 placeholders; the bind method below fills them by position, so
        // adding or reordering a column here needs the same change to the indexes there. A row
        // that clashes on a unique or primary key replaces the old row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `PRNFollowUpTask` (`remoteId`,`followUpTaskId`,`parentTaskId`,`drugName`,`startDateTime`,`endDateTime`,`medicationId`,`whenUpdated`,`whoCreatedUserId`,`whoCreatedUser`,`serviceUserId`,`medication`,`summaryId`,`unitId`,`instruction`,`action`,`parentAdminTimeUTC`,`parentAdminDosage`,`parentDosageInstruction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNFollowUpTask value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getFollowUpTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFollowUpTaskId());
        }
        if (value.getParentTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentTaskId());
        }
        if (value.getDrugName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrugName());
        }
        // Dates are stored as text produced by dateTimeToString; the read path feeds that text
        // back through dateTimeFromString, so both must agree on the format.
        final String _tmp = __pRNFollowUpConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __pRNFollowUpConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMedicationId());
        }
        final String _tmp_2 = __pRNFollowUpConverters.dateTimeToString(value.getWhenUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getWhoCreatedUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWhoCreatedUserId());
        }
        if (value.getWhoCreatedUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWhoCreatedUser());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServiceUserId());
        }
        // The whole Medication object is stored in one text column through the converter rather
        // than spread across columns of its own.
        final String _tmp_3 = __pRNFollowUpConverters.medicationToString(value.getMedication());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummaryId());
        }
        // unitId is bound without a null check because the entity exposes it as a primitive int;
        // it always gets a numeric value.
        stmt.bindLong(14, value.getUnitId());
        if (value.getInstruction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInstruction());
        }
        // The follow-up action is stored as the converter's string form and rebuilt with
        // prnFollowUpActionFromString on read.
        final String _tmp_4 = __pRNFollowUpConverters.prnFollowUpActionToString(value.getAction());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __pRNFollowUpConverters.dateTimeToString(value.getParentAdminTimeUTC());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // The parent dosage goes through the converter as text, not as a REAL column, and is read
        // back with stringToBigDecimal.
        final String _tmp_6 = __pRNFollowUpConverters.bigDecimalToString(value.getParentAdminDosage());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getParentDosageInstruction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentDosageInstruction());
        }
      }
    };
    this.__insertionAdapterOfOfflinePRNFollowUpTask = new EntityInsertionAdapter<OfflinePRNFollowUpTask>(__db) {
      @Override
      public String createQuery() {
        // The offline table has 24 columns: the online set plus parentRemoteId at position 4,
        // isSynced, isEdited and isAdhocTask at 14 to 16, and marDate at 19. Every column after
        // parentRemoteId therefore sits one or more positions later than in the online insert, and
        // the bind indexes below follow that shift.
        return "INSERT OR REPLACE INTO `OfflinePRNFollowUpTask` (`remoteId`,`followUpTaskId`,`parentTaskId`,`parentRemoteId`,`drugName`,`startDateTime`,`endDateTime`,`medicationId`,`whenUpdated`,`whoCreatedUserId`,`whoCreatedUser`,`serviceUserId`,`medication`,`isSynced`,`isEdited`,`isAdhocTask`,`summaryId`,`unitId`,`marDate`,`instruction`,`action`,`parentAdminTimeUTC`,`parentAdminDosage`,`parentDosageInstruction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePRNFollowUpTask value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getFollowUpTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFollowUpTaskId());
        }
        if (value.getParentTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentTaskId());
        }
        if (value.getParentRemoteId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentRemoteId());
        }
        if (value.getDrugName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrugName());
        }
        final String _tmp = __pRNFollowUpConverters.dateTimeToString(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __pRNFollowUpConverters.dateTimeToString(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMedicationId());
        }
        final String _tmp_2 = __pRNFollowUpConverters.dateTimeToString(value.getWhenUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getWhoCreatedUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWhoCreatedUserId());
        }
        if (value.getWhoCreatedUser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWhoCreatedUser());
        }
        if (value.getServiceUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getServiceUserId());
        }
        final String _tmp_3 = __pRNFollowUpConverters.medicationToString(value.getMedication());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Booleans are stored as 1 for true and 0 for false; deleteSyncedFollowUps matches
        // isSynced = 1, so a synced row must have been written with exactly 1 to be removed.
        final int _tmp_4 = value.isSynced() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5 = value.isEdited() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6 = value.isAdhocTask() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getSummaryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSummaryId());
        }
        // Primitive int, bound without a null check, as in the online adapter.
        stmt.bindLong(18, value.getUnitId());
        // marDate uses the Joda converter, not the PRN converter; the offline read path must use
        // stringToLocalDate from that same instance.
        final String _tmp_7 = __jodaTypeConverters.localDateToString(value.getMarDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInstruction());
        }
        // Action, parent admin time and parent dosage use the same converters as the online
        // adapter, only at positions 21 to 23 instead of 16 to 18.
        final String _tmp_8 = __pRNFollowUpConverters.prnFollowUpActionToString(value.getAction());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final String _tmp_9 = __pRNFollowUpConverters.dateTimeToString(value.getParentAdminTimeUTC());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        final String _tmp_10 = __pRNFollowUpConverters.bigDecimalToString(value.getParentAdminDosage());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        if (value.getParentDosageInstruction() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentDosageInstruction());
        }
      }
    };
    this.__deletionAdapterOfPRNFollowUpTask = new EntityDeletionOrUpdateAdapter<PRNFollowUpTask>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on remoteId alone. If an entity's remoteId is null, NULL is bound and
        // `remoteId = NULL` is never true in SQL, so that entity deletes nothing.
        return "DELETE FROM `PRNFollowUpTask` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNFollowUpTask value) {
        // Only the key value is bound; this is the single placeholder of the DELETE above.
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    this.__deletionAdapterOfOfflinePRNFollowUpTask = new EntityDeletionOrUpdateAdapter<OfflinePRNFollowUpTask>(__db) {
      @Override
      public String createQuery() {
        // Same remoteId-only match for the offline table; a null remoteId removes no row.
        return "DELETE FROM `OfflinePRNFollowUpTask` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePRNFollowUpTask value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    // Clears every row of the online table, with no condition.
    this.__preparedStmtOfNukePRNFollowUp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PRNFollowUpTask";
        return _query;
      }
    };
    // Removes offline rows flagged as synced. For example, with five offline rows of which three
    // have isSynced = 1, it deletes three and keeps the two unsynced ones.
    this.__preparedStmtOfDeleteSyncedFollowUps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflinePRNFollowUpTask WHERE isSynced = 1";
        return _query;
      }
    };
    // Clears every row of the offline table, synced or not.
    this.__preparedStmtOfNukeOfflinePRNFollowUp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from OfflinePRNFollowUpTask";
        return _query;
      }
    };
  }

  // Inserts or replaces the whole list in one transaction, so either every element is written or,
  // if one bind or insert throws, none are. Returns through the continuation with Unit once done.
  @Override
  public Object insertPRNFollowUp(final List<PRNFollowUpTask> prnFollowUpTask,
      Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the Callable as a transactional write on its own executor; the
    // explicit begin/end below still wraps the actual statements.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert so that all rows share it.
        // setTransactionSuccessful must come after the insert and before endTransaction; an
        // exception skips it, and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPRNFollowUpTask.insert(prnFollowUpTask);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs in finally so the transaction is always closed, committing only if it was marked
          // successful above.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes a single offline entity; an existing row with the same key is replaced, which makes
  // this usable for both first saves and edits.
  @Override
  public Object insertOfflinePRNFollowUp(final OfflinePRNFollowUpTask offlinePRNFollowUpTask,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflinePRNFollowUpTask.insert(offlinePRNFollowUpTask);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every listed entity by its remoteId in one transaction. handleMultiple returns the
  // count of rows removed, but this method discards it and completes with Unit.
  @Override
  public Object deletePRNFollowUps(final List<PRNFollowUpTask> prnFollowUpsToRemoveTask,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPRNFollowUpTask.handleMultiple(prnFollowUpsToRemoveTask);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one offline row matching the entity's remoteId; a missing row or a null remoteId
  // leaves the table unchanged and is not reported as an error.
  @Override
  public Object deleteOfflinePRNFollowUp(final OfflinePRNFollowUpTask offlinePRNFollowUpTask,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOfflinePRNFollowUpTask.handle(offlinePRNFollowUpTask);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the online table in a transaction. The shared statement is acquired before the
  // transaction opens and released only after it ends, so another caller cannot reuse it while
  // this delete is still running.
  @Override
  public Object nukePRNFollowUp(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukePRNFollowUp.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes last and in finally; skipping it would leave the shared statement marked
          // as in use, and later calls would have to compile a fresh one.
          __preparedStmtOfNukePRNFollowUp.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same acquire/transaction/release pattern as the nuke methods, but completes with the Integer
  // row count from executeUpdateDelete, which is 0 when no row had isSynced = 1.
  @Override
  public Object deleteSyncedFollowUps(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedFollowUps.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSyncedFollowUps.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the offline table in its own transaction; it does not touch the online table, so
  // clearing both needs two calls.
  @Override
  public Object nukeOfflinePRNFollowUp(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOfflinePRNFollowUp.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeOfflinePRNFollowUp.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one online row by remoteId and completes with the mapped entity, or with null when no
  // row matches. A null recordId also yields null, since `remoteId = NULL` matches nothing.
  @Override
  public Object getPRNFollowUpById(final String recordId,
      Continuation<? super PRNFollowUpTask> continuation) {
    final String _sql = "select * from PRNFollowUpTask where remoteId = ?";
    // The pooled query is acquired and bound on the calling thread before the work is dispatched;
    // it is released in the Callable's finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction for this read. The cancellation signal lets the running query be
    // stopped if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PRNFollowUpTask>() {
      @Override
      public PRNFollowUpTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the table's
          // column order; a missing column makes the lookup throw rather than read the wrong
          // field.
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFollowUpTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "followUpTaskId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "drugName");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfWhenUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdated");
          final int _cursorIndexOfWhoCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUserId");
          final int _cursorIndexOfWhoCreatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUser");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfParentAdminTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminTimeUTC");
          final int _cursorIndexOfParentAdminDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminDosage");
          final int _cursorIndexOfParentDosageInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDosageInstruction");
          final PRNFollowUpTask _result;
          // Only the first row is mapped; if several rows shared a remoteId, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // The isNull check is what keeps a NULL id distinct from a number, since getInt itself
            // has no null return.
            final Integer _tmpFollowUpTaskId;
            if (_cursor.isNull(_cursorIndexOfFollowUpTaskId)) {
              _tmpFollowUpTaskId = null;
            } else {
              _tmpFollowUpTaskId = _cursor.getInt(_cursorIndexOfFollowUpTaskId);
            }
            final Integer _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getInt(_cursorIndexOfParentTaskId);
            }
            final String _tmpDrugName;
            if (_cursor.isNull(_cursorIndexOfDrugName)) {
              _tmpDrugName = null;
            } else {
              _tmpDrugName = _cursor.getString(_cursorIndexOfDrugName);
            }
            // The raw string, possibly null, is handed to the converter, which decides what a
            // missing date becomes in the entity.
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final DateTime _tmpWhenUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdated);
            }
            _tmpWhenUpdated = __pRNFollowUpConverters.dateTimeFromString(_tmp_2);
            final String _tmpWhoCreatedUserId;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUserId)) {
              _tmpWhoCreatedUserId = null;
            } else {
              _tmpWhoCreatedUserId = _cursor.getString(_cursorIndexOfWhoCreatedUserId);
            }
            final String _tmpWhoCreatedUser;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUser)) {
              _tmpWhoCreatedUser = null;
            } else {
              _tmpWhoCreatedUser = _cursor.getString(_cursorIndexOfWhoCreatedUser);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Medication _tmpMedication;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __pRNFollowUpConverters.medicationFromString(_tmp_3);
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            // Read with getInt and no null check, matching the primitive int the adapters always
            // bind.
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final String _tmpInstruction;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmpInstruction = null;
            } else {
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
            }
            final PRNFollowUpAction _tmpAction;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __pRNFollowUpConverters.prnFollowUpActionFromString(_tmp_4);
            final DateTime _tmpParentAdminTimeUTC;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParentAdminTimeUTC)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfParentAdminTimeUTC);
            }
            _tmpParentAdminTimeUTC = __pRNFollowUpConverters.dateTimeFromString(_tmp_5);
            final BigDecimal _tmpParentAdminDosage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParentAdminDosage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfParentAdminDosage);
            }
            _tmpParentAdminDosage = __pRNFollowUpConverters.stringToBigDecimal(_tmp_6);
            final String _tmpParentDosageInstruction;
            if (_cursor.isNull(_cursorIndexOfParentDosageInstruction)) {
              _tmpParentDosageInstruction = null;
            } else {
              _tmpParentDosageInstruction = _cursor.getString(_cursorIndexOfParentDosageInstruction);
            }
            // Arguments are passed positionally, so their order must match the PRNFollowUpTask
            // constructor's parameter order exactly.
            _result = new PRNFollowUpTask(_tmpRemoteId,_tmpFollowUpTaskId,_tmpParentTaskId,_tmpDrugName,_tmpStartDateTime,_tmpEndDateTime,_tmpMedicationId,_tmpWhenUpdated,_tmpWhoCreatedUserId,_tmpWhoCreatedUser,_tmpServiceUserId,_tmpMedication,_tmpSummaryId,_tmpUnitId,_tmpInstruction,_tmpAction,_tmpParentAdminTimeUTC,_tmpParentAdminDosage,_tmpParentDosageInstruction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both occur
          // even if a converter or the constructor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Completes with every online row whose summaryId is in the given list, built into a fresh
  // ArrayList. There is no ORDER BY, so the row order is whatever SQLite returns.
  @Override
  public Object getPRNFollowUpsBySummaryIds(final List<String> summaries,
      Continuation<? super List<PRNFollowUpTask>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built with one placeholder per id. For three ids the SQL becomes "SELECT *
    // FROM PRNFollowUpTask WHERE summaryId in (?,?,?)", and they are bound at positions 1, 2 and
    // 3.
    _stringBuilder.append("SELECT * FROM PRNFollowUpTask WHERE summaryId in (");
    final int _inputSize = summaries.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters besides the list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1. A null element binds NULL and matches no row, and
    // a repeated id does not return the same row twice, because IN only tests membership.
    for (String _item : summaries) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PRNFollowUpTask>>() {
      @Override
      public List<PRNFollowUpTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFollowUpTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "followUpTaskId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "drugName");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfWhenUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdated");
          final int _cursorIndexOfWhoCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUserId");
          final int _cursorIndexOfWhoCreatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUser");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfParentAdminTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminTimeUTC");
          final int _cursorIndexOfParentAdminDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminDosage");
          final int _cursorIndexOfParentDosageInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDosageInstruction");
          // The list is pre-sized to the cursor's row count so adding each mapped row does not
          // grow it.
          final List<PRNFollowUpTask> _result = new ArrayList<PRNFollowUpTask>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first; an empty result leaves the list empty rather than null.
          while(_cursor.moveToNext()) {
            final PRNFollowUpTask _item_1;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpFollowUpTaskId;
            if (_cursor.isNull(_cursorIndexOfFollowUpTaskId)) {
              _tmpFollowUpTaskId = null;
            } else {
              _tmpFollowUpTaskId = _cursor.getInt(_cursorIndexOfFollowUpTaskId);
            }
            final Integer _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getInt(_cursorIndexOfParentTaskId);
            }
            final String _tmpDrugName;
            if (_cursor.isNull(_cursorIndexOfDrugName)) {
              _tmpDrugName = null;
            } else {
              _tmpDrugName = _cursor.getString(_cursorIndexOfDrugName);
            }
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final DateTime _tmpWhenUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdated);
            }
            _tmpWhenUpdated = __pRNFollowUpConverters.dateTimeFromString(_tmp_2);
            final String _tmpWhoCreatedUserId;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUserId)) {
              _tmpWhoCreatedUserId = null;
            } else {
              _tmpWhoCreatedUserId = _cursor.getString(_cursorIndexOfWhoCreatedUserId);
            }
            final String _tmpWhoCreatedUser;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUser)) {
              _tmpWhoCreatedUser = null;
            } else {
              _tmpWhoCreatedUser = _cursor.getString(_cursorIndexOfWhoCreatedUser);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Medication _tmpMedication;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __pRNFollowUpConverters.medicationFromString(_tmp_3);
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            // As in the single-row read, unitId is taken straight from getInt with no null check.
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final String _tmpInstruction;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmpInstruction = null;
            } else {
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
            }
            final PRNFollowUpAction _tmpAction;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __pRNFollowUpConverters.prnFollowUpActionFromString(_tmp_4);
            final DateTime _tmpParentAdminTimeUTC;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParentAdminTimeUTC)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfParentAdminTimeUTC);
            }
            _tmpParentAdminTimeUTC = __pRNFollowUpConverters.dateTimeFromString(_tmp_5);
            final BigDecimal _tmpParentAdminDosage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParentAdminDosage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfParentAdminDosage);
            }
            _tmpParentAdminDosage = __pRNFollowUpConverters.stringToBigDecimal(_tmp_6);
            final String _tmpParentDosageInstruction;
            if (_cursor.isNull(_cursorIndexOfParentDosageInstruction)) {
              _tmpParentDosageInstruction = null;
            } else {
              _tmpParentDosageInstruction = _cursor.getString(_cursorIndexOfParentDosageInstruction);
            }
            // Each row is mapped with the same positional constructor call as the single-row
            // lookup; both must change together if the entity changes.
            _item_1 = new PRNFollowUpTask(_tmpRemoteId,_tmpFollowUpTaskId,_tmpParentTaskId,_tmpDrugName,_tmpStartDateTime,_tmpEndDateTime,_tmpMedicationId,_tmpWhenUpdated,_tmpWhoCreatedUserId,_tmpWhoCreatedUser,_tmpServiceUserId,_tmpMedication,_tmpSummaryId,_tmpUnitId,_tmpInstruction,_tmpAction,_tmpParentAdminTimeUTC,_tmpParentAdminDosage,_tmpParentDosageInstruction);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one offline row by remoteId and completes with null when none matches or recordId is
  // null. The mapping mirrors the online read, plus parentRemoteId, the three flags and marDate.
  @Override
  public Object getOfflinePRNFollowUpById(final String recordId,
      Continuation<? super OfflinePRNFollowUpTask> continuation) {
    final String _sql = "select * from OfflinePRNFollowUpTask where remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNFollowUpTask>() {
      @Override
      public OfflinePRNFollowUpTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The offline table's 24 columns are all resolved by name before any row is read, so a
          // schema without, say, isSynced fails here instead of mid-row.
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFollowUpTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "followUpTaskId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "drugName");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
          final int _cursorIndexOfWhenUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "whenUpdated");
          final int _cursorIndexOfWhoCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUserId");
          final int _cursorIndexOfWhoCreatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "whoCreatedUser");
          final int _cursorIndexOfServiceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUserId");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsAdhocTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdhocTask");
          final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfMarDate = CursorUtil.getColumnIndexOrThrow(_cursor, "marDate");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfParentAdminTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminTimeUTC");
          final int _cursorIndexOfParentAdminDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAdminDosage");
          final int _cursorIndexOfParentDosageInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDosageInstruction");
          final OfflinePRNFollowUpTask _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final Integer _tmpFollowUpTaskId;
            if (_cursor.isNull(_cursorIndexOfFollowUpTaskId)) {
              _tmpFollowUpTaskId = null;
            } else {
              _tmpFollowUpTaskId = _cursor.getInt(_cursorIndexOfFollowUpTaskId);
            }
            final Integer _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getInt(_cursorIndexOfParentTaskId);
            }
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            final String _tmpDrugName;
            if (_cursor.isNull(_cursorIndexOfDrugName)) {
              _tmpDrugName = null;
            } else {
              _tmpDrugName = _cursor.getString(_cursorIndexOfDrugName);
            }
            final DateTime _tmpStartDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _tmpStartDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = __pRNFollowUpConverters.dateTimeFromString(_tmp_1);
            final Integer _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getInt(_cursorIndexOfMedicationId);
            }
            final DateTime _tmpWhenUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWhenUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWhenUpdated);
            }
            _tmpWhenUpdated = __pRNFollowUpConverters.dateTimeFromString(_tmp_2);
            final String _tmpWhoCreatedUserId;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUserId)) {
              _tmpWhoCreatedUserId = null;
            } else {
              _tmpWhoCreatedUserId = _cursor.getString(_cursorIndexOfWhoCreatedUserId);
            }
            final String _tmpWhoCreatedUser;
            if (_cursor.isNull(_cursorIndexOfWhoCreatedUser)) {
              _tmpWhoCreatedUser = null;
            } else {
              _tmpWhoCreatedUser = _cursor.getString(_cursorIndexOfWhoCreatedUser);
            }
            final Integer _tmpServiceUserId;
            if (_cursor.isNull(_cursorIndexOfServiceUserId)) {
              _tmpServiceUserId = null;
            } else {
              _tmpServiceUserId = _cursor.getInt(_cursorIndexOfServiceUserId);
            }
            final Medication _tmpMedication;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMedication);
            }
            _tmpMedication = __pRNFollowUpConverters.medicationFromString(_tmp_3);
            // Flags are read as ints with no null check, and any non-zero value counts as true; a
            // stored 1 maps to true and 0 to false, matching what the insert adapter writes.
            final boolean _tmpIsSynced;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_4 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_5 != 0;
            final boolean _tmpIsAdhocTask;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdhocTask);
            _tmpIsAdhocTask = _tmp_6 != 0;
            final String _tmpSummaryId;
            if (_cursor.isNull(_cursorIndexOfSummaryId)) {
              _tmpSummaryId = null;
            } else {
              _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            }
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            // marDate comes back through the Joda converter's stringToLocalDate, the counterpart
            // of localDateToString used when the row was written.
            final LocalDate _tmpMarDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMarDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMarDate);
            }
            _tmpMarDate = __jodaTypeConverters.stringToLocalDate(_tmp_7);
            final String _tmpInstruction;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmpInstruction = null;
            } else {
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
            }
            final PRNFollowUpAction _tmpAction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __pRNFollowUpConverters.prnFollowUpActionFromString(_tmp_8);
            final DateTime _tmpParentAdminTimeUTC;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfParentAdminTimeUTC)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfParentAdminTimeUTC);
            }
            _tmpParentAdminTimeUTC = __pRNFollowUpConverters.dateTimeFromString(_tmp_9);
            final BigDecimal _tmpParentAdminDosage;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfParentAdminDosage)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfParentAdminDosage);
            }
            _tmpParentAdminDosage = __pRNFollowUpConverters.stringToBigDecimal(_tmp_10);
            final String _tmpParentDosageInstruction;
            if (_cursor.isNull(_cursorIndexOfParentDosageInstruction)) {
              _tmpParentDosageInstruction = null;
            } else {
              _tmpParentDosageInstruction = _cursor.getString(_cursorIndexOfParentDosageInstruction);
            }
            // The argument order must match OfflinePRNFollowUpTask's constructor: parentRemoteId
            // fourth, the three booleans after medication, and marDate after unitId.
            _result = new OfflinePRNFollowUpTask(_tmpRemoteId,_tmpFollowUpTaskId,_tmpParentTaskId,_tmpParentRemoteId,_tmpDrugName,_tmpStartDateTime,_tmpEndDateTime,_tmpMedicationId,_tmpWhenUpdated,_tmpWhoCreatedUserId,_tmpWhoCreatedUser,_tmpServiceUserId,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpIsAdhocTask,_tmpSummaryId,_tmpUnitId,_tmpMarDate,_tmpInstruction,_tmpAction,_tmpParentAdminTimeUTC,_tmpParentAdminDosage,_tmpParentDosageInstruction);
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

  // Runs whatever query the caller passes, without a transaction, and completes with the first
  // column of the first row as an Integer. It yields null when the query returns no row or that
  // column is NULL.
  @Override
  public Object checkpoint(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The caller's query object is used as given and is not released here; only the cursor is
        // closed, because ownership of the query stays with the caller.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          // Column 0 is read by position, not by name, so the caller's query must put the wanted
          // value first.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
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

  // Returns an empty list because the converter instances this class uses are created by its own
  // field initialisers, so nothing needs to be supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
