/*
 * Stores and loads PRN task rows through Room in three tables: PRNTask, SiblingPRNTask and
 * OfflinePRNTask. The constructor builds one replace-on-conflict insert adapter per table,
 * delete-by-remoteId adapters for the first two tables, and four shared statements that empty a
 * table or drop synced offline rows. The suspend methods hand this work to CoroutinesRoom. Writes
 * run inside an explicit transaction, and lookups run on Room's query executor and resume the
 * caller's continuation with the result. Every read rebuilds its entity column by column, so text
 * columns only round-trip if insert and read use the matching TaskConverters or JodaTypeConverters
 * pair. getAllOfflineTasksToSync blocks the calling thread, while getOfflineRecordsLive re-queries
 * whenever the offline table changes.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Room data access for the PRNTask, SiblingPRNTask and OfflinePRNTask tables. Every write runs in
 * its own transaction. Both lookups return a single PRNTask or null. Methods return Object and
 * take a Continuation because each one suspends until its database work finishes.
 *
 * Reads PRNTask rows and rebuilds them into objects. Both lookups run off the caller's thread and
 * deliver their result through the continuation. One converter instance is shared by every column
 * that is stored as text.
 *
 * Implements PRNTaskDao over the SiblingPRNTask table. Both queries read every column of a row
 * into a SiblingPRNTask, turning the text-stored columns back into objects through the converter
 * fields below.
 *
 * Reads SiblingPRNTask rows as suspend lookups. Each lookup maps at most one row to a
 * SiblingPRNTask, or returns null when nothing matches.
 *
 * Reads offline PRN tasks from the database, looking them up by remote id or by
 * task id, and maps each row back into an OfflinePRNTask using the type converters.
 *
 * Room access for the OfflinePRNTask table. Each row is mapped column by column into an
 * OfflinePRNTask, with stored text turned into dates, lists, actions, medications and records
 * through the two converter instances held here.
 *
 * Room data access implementation for PRN tasks. Reads offline PRN task records from the
 * database and runs a checkpoint query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRNTaskDao_Impl implements PRNTaskDao {
  // Held for the lifetime of the DAO. Every adapter and shared statement is created against it in
  // the constructor. Each write method opens and closes its own transaction on it, and each read
  // passes it to DBUtil.query or asks it for the invalidation tracker. Replacing it after
  // construction is not possible, as the field is final and the adapters keep their own reference.
  private final RoomDatabase __db;

  /**
   * One converter instance serves every read in this DAO. It turns the text columns back into
   * DateTime values, lists and BigDecimal amounts.
   */
  // Shared by both queries. Turns stored text back into date-times, sub-tasks, actions,
  // medications, body map actions and BigDecimal stock amounts.
  /**
   * One converter instance per DAO, shared by every query in it.
   */
  // One converter instance serves every text-encoded column read by this DAO, including dates,
  // sub-tasks, actions, medication, stock and the PRN record.
  private final TaskConverters __taskConverters = new TaskConverters();

  // Used only for the LocalDate column siblingTaskDateCreated. The SiblingPRNTask and
  // OfflinePRNTask tables have that column and PRNTask does not. All DateTime columns go through
  // the task converters instead. A value written with localDateToString is read back with
  // stringToLocalDate, and the DateTime methods are never applied to it.
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  // Writes PRNTask rows with INSERT OR REPLACE. A row that clashes with an existing one on a key
  // or unique column replaces it instead of failing. Example: inserting a task, changing its stock
  // and inserting it again leaves one row holding the new stock, with no constraint error.
  private final EntityInsertionAdapter<PRNTask> __insertionAdapterOfPRNTask;

  // Same replace-on-conflict insert for SiblingPRNTask. It binds 25 columns: the PRNTask set
  // without isSynced, plus parentId, parentRemoteId and the four sibling fields for creator,
  // creation date, unit and medication.
  private final EntityInsertionAdapter<SiblingPRNTask> __insertionAdapterOfSiblingPRNTask;

  // Offline rows hold 29 columns. These are the sibling fields except lastBodyMapAction, plus
  // fetchedAt, the isSiblingTask, isSynced and isEdited flags, and a serialized record. Only this
  // table carries an isEdited flag or a record.
  private final EntityInsertionAdapter<OfflinePRNTask> __insertionAdapterOfOfflinePRNTask;

  // Deletes PRNTask rows matched on remoteId only. No other field of the object passed in is read,
  // so two objects with the same remoteId but different contents delete the same row.
  private final EntityDeletionOrUpdateAdapter<PRNTask> __deletionAdapterOfPRNTask;

  // SiblingPRNTask counterpart. Again only remoteId selects the row. A sibling held in memory with
  // stale fields still deletes its stored row, as long as its remoteId matches.
  private final EntityDeletionOrUpdateAdapter<SiblingPRNTask> __deletionAdapterOfSiblingPRNTask;

  // One shared compiled statement per bulk delete. acquire hands out the cached statement when it
  // is free. The caller must release it afterwards so the next call can reuse it instead of
  // compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfNukePRNTasks;

  // Empties the SiblingPRNTask table only; PRNTask and OfflinePRNTask rows are untouched by it.
  private final SharedSQLiteStatement __preparedStmtOfNukeSiblings;

  // Removes offline rows already marked as synced and leaves rows whose isSynced is 0 in place.
  // Its executeUpdateDelete count is the value deleteSuccessfullySyncedOfflinePRNTasks hands back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks;

  // Empties OfflinePRNTask whatever the rows' isSynced or isEdited flags hold.
  private final SharedSQLiteStatement __preparedStmtOfNukeOfflineTasks;

  // Builds the five entity adapters and four shared statements. Each extends
  // SharedSQLiteStatement, which compiles its SQL on first acquire rather than here. Constructing
  // the DAO therefore issues no SQL, and a typo in a query only surfaces when that method first
  // runs.
  public PRNTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPRNTask = new EntityInsertionAdapter<PRNTask>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions that bind must follow: 1 is taskId, 3
        // summaryId, 18 isSynced and 20 lastBodyMapAction. Adding or moving a column means
        // changing this list, the placeholder count and every later index in bind. Otherwise
        // values land in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `PRNTask` (`taskId`,`remoteId`,`summaryId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`serviceUserId`,`startDateTime`,`endDateTime`,`taskSourceId`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`currentStock`,`initialStock`,`isSynced`,`medication`,`lastBodyMapAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNTask value) {
        // taskId is bound without a null branch, unlike the nullable fields below, so every
        // PRNTask written here carries a numeric taskId.
        stmt.bindLong(1, value.getTaskId());
        // Every nullable field binds either NULL or its value, never neither. The insertion
        // adapter reuses one compiled statement for every item of the list, and SQLite keeps a
        // position's earlier binding until it is rebound. Skipping a position would therefore
        // write the previous task's value into this task's row.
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
        // The course round and segment ids are nullable Integers, bound as longs when present. A
        // task without them is stored with NULL, not 0.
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
        // Date-times are turned into text by the task converter. If the converter returns null,
        // the column gets SQL NULL. On read, that NULL is handed back to dateTimeFromString as
        // null.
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
        // Source and status ids are bound as plain numbers. Their meaning is not interpreted here,
        // only stored and read back as Integers.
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
        // Sub-tasks, the current action and the action history are each stored as one text value
        // built by the task converter. The reads rebuild them with subTasksFromString,
        // actionFromString and actionItemsFromString, so a change to the text form must be made on
        // both sides.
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
        // witnessUserId is optional; a task with no witness is stored with NULL and read back as
        // null.
        if (value.getWitnessUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWitnessUserId());
        }
        // Stock amounts are stored as text, not as SQLite numbers, so the value never passes
        // through the database's REAL type. currentStock and initialStock are read back with
        // stringToBigDecimal in every PRNTask lookup.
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
        // isSynced is a nullable Boolean on PRNTask, giving three stored states: null becomes SQL
        // NULL, true becomes 1 and false becomes 0. The PRNTask reads reverse this. Any nonzero
        // integer found there reads as true.
        final Integer _tmp_7 = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        // The medication object is stored whole, as the text produced by medicationToString, next
        // to the separate medicationId number bound at position 6.
        final String _tmp_8 = __taskConverters.medicationToString(value.getMedication());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        // Last position, 20, matching the final column in createQuery. The value is the list of
        // body map actions turned into one text value.
        final String _tmp_9 = __taskConverters.bodyMapActionToString(value.getLastBodyMapAction());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
      }
    };
    // Positions differ from PRNTask even where the fields match: summaryId is 16 here but 3 there,
    // and parentId takes 6. Code copied between the two bind methods has to be renumbered against
    // this query's own column list.
    this.__insertionAdapterOfSiblingPRNTask = new EntityInsertionAdapter<SiblingPRNTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SiblingPRNTask` (`taskId`,`remoteId`,`courseRoundId`,`courseSegmentId`,`medicationId`,`parentId`,`serviceUserId`,`startDateTime`,`endDateTime`,`taskSourceId`,`taskStatusId`,`subTasks`,`action`,`actionHistory`,`witnessUserId`,`summaryId`,`currentStock`,`initialStock`,`medication`,`parentRemoteId`,`siblingTaskCreatedByUserId`,`siblingTaskDateCreated`,`siblingTaskUnitId`,`siblingTaskMedication`,`lastBodyMapAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiblingPRNTask value) {
        // Like PRNTask, the sibling's taskId is bound with no null branch.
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
        // parentId is a nullable Integer. A sibling without a parent id is stored with NULL in
        // that column, and parentRemoteId at 20 is handled the same way as a string.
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
        // summaryId is bound at 16, after witnessUserId, because that is where it stands in this
        // table's column list. getSiblingPRNTasksBySummaryIds filters on this column.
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
        // Two medication values are stored per sibling: medication at 19 and siblingTaskMedication
        // at 24. Both go through medicationToString, and both are read back with
        // medicationFromString.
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
        // The sibling creator and unit ids are optional numbers, stored as NULL when absent.
        if (value.getSiblingTaskCreatedByUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSiblingTaskCreatedByUserId());
        }
        // siblingTaskDateCreated is a Joda LocalDate, so it goes through the Joda converter. It is
        // the only field in this adapter that does.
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
        // The sibling table keeps lastBodyMapAction at its final position, 25, like PRNTask keeps
        // it at 20.
        final String _tmp_10 = __taskConverters.bodyMapActionToString(value.getLastBodyMapAction());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
      }
    };
    // Binds the 29 offline columns. Unlike the other two adapters, the three flags here are
    // primitive booleans, so they are bound without null checks.
    this.__insertionAdapterOfOfflinePRNTask = new EntityInsertionAdapter<OfflinePRNTask>(__db) {
      @Override
      public String createQuery() {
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
        // summaryId sits at position 3 here, as in PRNTask, not at 16 as in the sibling table.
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
        // fetchedAt exists only in the offline table. It uses the same DateTime converter as the
        // start and end times.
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
        // parentRemoteId comes before the sibling fields here, at position 18, rather than after
        // the medication as in the sibling table.
        if (value.getParentRemoteId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getParentRemoteId());
        }
        // A primitive boolean, so rows written here hold 1 for true and 0 for false, never NULL.
        final int _tmp_6 = value.isSiblingTask() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getSiblingTaskCreatedByUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSiblingTaskCreatedByUserId());
        }
        // As in the sibling adapter, the creation date is the one value passed to the Joda
        // converter.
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
        // Stock amounts follow the sibling medication here, at positions 24 and 25, and are stored
        // as text as in the other tables.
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
        // isSynced and isEdited are primitive here, unlike PRNTask's nullable isSynced. Every
        // offline row written by this adapter therefore holds 0 or 1 in both. The isSynced = 0
        // query and the isSynced = 1 delete together cover all such rows.
        final int _tmp_12 = value.isSynced() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        final int _tmp_13 = value.isEdited() ? 1 : 0;
        stmt.bindLong(28, _tmp_13);
        // The whole record object is stored as one text value through prnRecordToString. Every
        // offline read restores it with prnRecordFromString.
        final String _tmp_14 = __taskConverters.prnRecordToString(value.getRecord());
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
      }
    };
    // Deletes by remoteId only. A task whose remoteId is null binds NULL, and remoteId = NULL is
    // never true in SQL. Such a task removes no row and raises no error.
    this.__deletionAdapterOfPRNTask = new EntityDeletionOrUpdateAdapter<PRNTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PRNTask` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PRNTask value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    // Same rule for siblings: the WHERE clause uses remoteId alone, and a null remoteId matches
    // nothing.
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
    // Bulk delete with no WHERE clause and no parameters, so nothing is bound between acquire and
    // executeUpdateDelete.
    this.__preparedStmtOfNukePRNTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PRNTask";
        return _query;
      }
    };
    // Clears the sibling table as a whole, with no arguments to bind.
    this.__preparedStmtOfNukeSiblings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SiblingPRNTask";
        return _query;
      }
    };
    // isSynced = 1 matches only rows stored with the value 1. For offline rows written by the
    // adapter above, that is exactly the rows whose isSynced was true.
    this.__preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflinePRNTask WHERE isSynced = 1";
        return _query;
      }
    };
    // Clears the offline table in one statement, including rows still waiting to be synced.
    this.__preparedStmtOfNukeOfflineTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from OfflinePRNTask";
        return _query;
      }
    };
  }

  // The true flag asks CoroutinesRoom to run the callable within Room's transaction context. The
  // explicit begin, setTransactionSuccessful and end calls still wrap the whole list. Either every
  // task is stored or, if one insert throws, none are.
  @Override
  public Object insertAllPRNTask(final List<PRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert walks the list in order, binding and executing the shared INSERT OR REPLACE for
          // each task. A later duplicate in the same list replaces the row stored by an earlier
          // one.
          __insertionAdapterOfPRNTask.insert(prnTasks);
          // Reached only when every insert succeeded. If one throws, this is skipped and
          // endTransaction rolls the whole batch back. Example: a list of three whose third insert
          // fails leaves none of the three stored.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths. It commits when the transaction was marked successful and rolls
          // back otherwise. Without it the transaction would stay open on the connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // An empty list still opens and commits a transaction. insert loops zero times and Unit is
  // returned with the table unchanged.
  @Override
  public Object insertAllSiblingPRNTask(final List<SiblingPRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Siblings go through their own adapter and table, so inserting them never touches
          // PRNTask rows, even ones with the same taskId.
          __insertionAdapterOfSiblingPRNTask.insert(prnTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Replacing an existing offline row rewrites every column, including isSynced and isEdited, with
  // the values of the object passed in. Re-inserting a task therefore also sets its sync flags
  // from that object.
  @Override
  public Object insertAllOfflinePRNTask(final List<OfflinePRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflinePRNTask.insert(prnTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs one DELETE per task in list order and returns the total of rows affected,
  // which is dropped here. A task whose remoteId has no stored row adds zero and does not stop the
  // rest of the batch.
  @Override
  public Object deletePRNTasks(final List<PRNTask> prnTasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside the open transaction, so an exception from any single delete undoes all
          // deletes made earlier in this call.
          __deletionAdapterOfPRNTask.handleMultiple(prnTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Siblings are deleted in one transaction. If any DELETE throws, the siblings removed earlier in
  // the same call are restored by the rollback in endTransaction.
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

  // The shared statement is acquired before the transaction starts and released in finally after
  // endTransaction. It therefore returns to the cache even when the delete throws.
  @Override
  public Object nukePRNTasks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukePRNTasks.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; the caller only learns that the call
          // finished.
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

  // Same pattern as nukePRNTasks, applied to the sibling table. The tables are cleared
  // independently, so emptying both takes two calls and two transactions.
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

  // Returns how many rows the delete removed. Example: five offline rows, three of them with
  // isSynced 1, yields 3 and leaves the two unsynced rows in place.
  @Override
  public Object deleteSuccessfullySyncedOfflinePRNTasks(
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the rows changed by this statement. The count is boxed
          // into the Integer that reaches the continuation once the transaction has ended.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, in the same finally, so a failed delete still returns
          // the statement to the cache.
          __preparedStmtOfDeleteSuccessfullySyncedOfflinePRNTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlike deleteSuccessfullySyncedOfflinePRNTasks, this deletes rows whatever their isSynced
  // value, so offline rows that were never synced are removed as well.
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

  // Looks up a task by remoteId using LIKE. Under SQLite's default settings LIKE ignores ASCII
  // case, so 'ab12' also finds a row stored as 'AB12'. Any % or _ in the argument acts as a
  // wildcard, not a literal character.
  @Override
  public Object getPRNTaskByRemoteId(final String remoteId,
      final Continuation<? super PRNTask> continuation) {
    final String _sql = "SELECT * FROM PRNTask WHERE remoteId like ?";
    // RoomSQLiteQuery.acquire takes a pooled query object with room for one argument. It is handed
    // back by release in the finally block after the cursor closes, so it is not used after the
    // call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL. remoteId LIKE NULL yields NULL, which no row satisfies, so the
    // lookup returns null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // A fresh signal is created per call and passed to execute with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false as the second argument means no transaction is opened for this read. The callable runs
    // on Room's query executor, and its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PRNTask>() {
      @Override
      public PRNTask call() throws Exception {
        // Passing false keeps the cursor as returned rather than copying it into memory first. The
        // cursor is closed in finally whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read, so the mapping
          // below does not depend on the table's physical column order. A missing column makes
          // getColumnIndexOrThrow throw rather than read a wrong field.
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
          // Only the first row is mapped. No ORDER BY is given, so if more than one row matches,
          // which one comes back is up to SQLite.
          if(_cursor.moveToFirst()) {
            final int _tmpTaskId;
            // taskId is read without an isNull check into a primitive int, unlike the other ids.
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
            // Optional ids are kept as Integer, so a NULL column stays null rather than turning
            // into 0.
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
            // The raw text, or null for a NULL column, is handed to dateTimeFromString. Whatever
            // the converter returns for null becomes the field value.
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
            // List and object columns follow the same two steps: read the text or null, then let
            // the matching FromString method rebuild the value.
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
            // Stock text goes back through stringToBigDecimal, mirroring bigDecimalToString in the
            // PRNTask insert.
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
            // isSynced is read back into three states: NULL gives null, 0 gives false, and any
            // other integer, 1 or otherwise, gives true.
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
            // Arguments are positional and must follow the PRNTask constructor order. The stock
            // values come after witnessUserId and before isSynced.
            _result = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
          } else {
            // No matching row: the continuation receives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both the success path and
          // the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // taskId is an integer column matched with LIKE, which compares the text forms of both sides. A
  // number contains no wildcard characters, so 12 matches taskId 12 but not 112 or 120.
  @Override
  public Object getPRNTaskByTaskId(final Integer taskId,
      final Continuation<? super PRNTask> continuation) {
    final String _sql = "SELECT * FROM PRNTask WHERE taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL, so no row can match and the result is null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and bound as a long. SQLite then compares its text form with LIKE.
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
          // moveToFirst is false on an empty result, which leads straight to the null branch.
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
            // Same field order as in getPRNTaskByRemoteId, so both lookups build identical PRNTask
            // objects from identical rows.
            _result = new PRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpCurrentStock,_tmpInitialStock,_tmpIsSynced,_tmpMedication,_tmpLastBodyMapAction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally even when a converter throws while the row is being mapped.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Either term can match. With remoteId 'R1' and taskId 7, a row with remoteId R1 or a row with
  // taskId 7 qualifies. If those are different rows, whichever SQLite returns first is used, as
  // there is no ORDER BY.
  @Override
  public Object getPRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      final Continuation<? super PRNTask> $completion) {
    final String _sql = "SELECT * FROM PRNTask WHERE remoteId like ? or taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null for one argument leaves only the other term able to match. Null for both returns null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // Placeholders are numbered left to right, so remoteId fills the first ? and taskId the
    // second.
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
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
          // Even when the two terms match different rows, only the first row reaches the PRNTask
          // built below.
          if (_cursor.moveToFirst()) {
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
            // Same three-state mapping as in the other PRNTask reads, written as one conditional:
            // null stays null, 0 is false, anything else is true.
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
    }, $completion);
  }

  // Builds the IN list at call time with one placeholder per id. Example: ids S1, S2 and S3 give
  // SELECT * FROM PRNTask WHERE summaryId in (?,?,?), with S1, S2 and S3 bound at positions 1, 2
  // and 3.
  @Override
  public Object getPRNTasksBySummaryIds(final List<String> summaryIds,
      final Continuation<? super List<PRNTask>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PRNTask WHERE summaryId in (");
    // summaryIds must not be null, since size() is called on it before any query is built. An
    // empty list produces in (), which SQLite accepts and which matches no row, so the result is
    // an empty list.
    final int _inputSize = summaryIds.size();
    // appendPlaceholders writes n comma-separated question marks, for example ?,?,? for three ids.
    // SQLite limits how many parameters one statement may have, so a very long id list makes the
    // query fail instead of being split.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids because the query has no other parameters.
    // acquire sizes the pooled query by this count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : summaryIds) {
      // A null element binds NULL, and summaryId IN (NULL) is never true, so null ids simply find
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Incremented after every element, null or not, so the nth id always fills placeholder n.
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
          // Sized from the cursor's row count. The list is empty, not null, when nothing matches.
          final List<PRNTask> _result = new ArrayList<PRNTask>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last. Duplicate ids in the input do not duplicate rows, because IN matches
          // each row once.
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
            // Rows are added in cursor order. Without ORDER BY that order is up to SQLite, not the
            // order of summaryIds.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sibling counterpart of getPRNTasksBySummaryIds. It builds the IN list the same way and behaves
  // the same on an empty list or null elements, mapping all 25 sibling columns per row.
  @Override
  public Object getSiblingPRNTasksBySummaryIds(final List<String> summaryIds,
      final Continuation<? super List<SiblingPRNTask>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SiblingPRNTask WHERE summaryId in (");
    final int _inputSize = summaryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : summaryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // _argIndex advances once per id, keeping id n on placeholder n.
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SiblingPRNTask>>() {
      @Override
      public List<SiblingPRNTask> call() throws Exception {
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
          final int _cursorIndexOfTaskStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatusId");
          final int _cursorIndexOfSubTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "subTasks");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "actionHistory");
          final int _cursorIndexOfWitnessUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessUserId");
          // summaryId is found by name, so its later position in the sibling table does not matter
          // to the read.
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
          // Capacity comes from getCount. An empty result yields an empty list.
          final List<SiblingPRNTask> _result = new ArrayList<SiblingPRNTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiblingPRNTask _item_1;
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
            // parentId is nullable. A sibling stored without a parent id comes back with null, not
            // 0.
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
            // The creation date comes back through the Joda converter, mirroring localDateToString
            // in the sibling insert.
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
            // Positional arguments in SiblingPRNTask constructor order. summaryId comes after
            // witnessUserId here, matching the sibling insert rather than the PRNTask order.
            _item_1 = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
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

  // Sibling lookup on either remoteId or taskId under the same LIKE rules. When two different rows
  // match, the first row SQLite returns wins.
  @Override
  public Object getSiblingPRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      final Continuation<? super SiblingPRNTask> continuation) {
    final String _sql = "SELECT * FROM SiblingPRNTask WHERE remoteId like ? or taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
      @Override
      public SiblingPRNTask call() throws Exception {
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
          // moveToFirst is false when there is no match, sending the method to the null result.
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
            _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the pooled query is released, both in finally, so
          // both are freed when mapping throws, for example inside a converter.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

   // Sibling lookup by remoteId alone. The argument is matched with LIKE, so case and the % and _
   // characters behave as in getPRNTaskByRemoteId.
   @Override
   public Object getSiblingPRNTaskByRemoteId(final String remoteId,
         final Continuation<? super SiblingPRNTask> continuation) {
      final String _sql = "SELECT * FROM SiblingPRNTask WHERE remoteId like ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (remoteId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, remoteId);
      }
      // A fresh signal per call, handed to CoroutinesRoom.execute with the callable.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
        @Override
        public SiblingPRNTask call() throws Exception {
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
            // Only the first matching sibling is mapped; an empty result gives null.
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
              // The Joda converter receives null when siblingTaskDateCreated is NULL.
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
              _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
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

    // Sibling lookup by taskId. The integer is compared with LIKE through its text form, so 5
    // matches taskId 5 only.
    @Override
    public Object getSiblingPRNTaskByTaskId(final Integer taskId,
        final Continuation<? super SiblingPRNTask> continuation) {
      final String _sql = "SELECT * FROM SiblingPRNTask WHERE taskId like ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null taskId binds NULL and returns null without error.
      if (taskId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, taskId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiblingPRNTask>() {
        @Override
        public SiblingPRNTask call() throws Exception {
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
            // As in the other single lookups, the first row decides the result and any further
            // rows are ignored.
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
              _result = new SiblingPRNTask(_tmpTaskId,_tmpRemoteId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpSummaryId,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpParentRemoteId,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpLastBodyMapAction);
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

  // Offline lookup by remoteId. It maps 29 columns, including fetchedAt, the three flags and the
  // stored record, into one OfflinePRNTask, or returns null when no row matches.
  @Override
  public Object getOfflinePRNTaskByRemoteId(final String remoteId,
      final Continuation<? super OfflinePRNTask> continuation) {
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE remoteId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The isSiblingTask flag is read below without a NULL check, unlike most columns.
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
          if (_cursor.moveToFirst()) {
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
            // Each DateTime is decoded where it is declared. The converter gets null for a NULL
            // column.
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
            // fetchedAt is decoded with the same converter as the start and end times, since it
            // was stored through dateTimeToString.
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
            // Read as a plain int: nonzero gives true and 0 gives false.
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
            // siblingTaskDateCreated is read through the Joda converter, the only LocalDate in the
            // offline row.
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
            // isSynced and isEdited are primitive booleans on the offline entity and are read
            // without NULL checks. Any nonzero value reads as true.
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
            // The stored record text is turned back into a PRNTaskRecord by the task converter. A
            // NULL column passes null to prnRecordFromString.
            final PRNTaskRecord _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
            // 29 positional arguments in OfflinePRNTask constructor order. fetchedAt comes right
            // after endDateTime, and the record comes last.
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
    }, continuation);
  }

  // Offline lookup by taskId through LIKE on its text form. A null taskId matches nothing and
  // returns null.
  @Override
  public Object getOfflinePRNTaskByTaskId(final Integer taskId,
      final Continuation<? super OfflinePRNTask> continuation) {
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // No matching offline row gives null; otherwise only the first row is mapped.
          if (_cursor.moveToFirst()) {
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
            // The record is rebuilt last, after the sync and edit flags, matching its final
            // position in the constructor.
            final PRNTaskRecord _tmpRecord = __taskConverters.prnRecordFromString(_tmp_14);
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
    }, continuation);
  }

  // Offline lookup on remoteId or taskId. With remoteId 'R9' and taskId 4, a row matching either
  // qualifies. With no ORDER BY, the first row SQLite yields is the one mapped.
  @Override
  public Object getOfflinePRNTaskByRemoteIdOrTaskId(final String remoteId, final Integer taskId,
      Continuation<? super OfflinePRNTask> $completion) {
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE remoteId like ? or taskId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // The second placeholder takes taskId. A null there leaves only the remoteId term able to
    // match.
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflinePRNTask>() {
      @Override
      public OfflinePRNTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Only the first qualifying offline row is mapped; the rest are ignored.
          if (_cursor.moveToFirst()) {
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

  // Synchronous, unlike the other lookups: it blocks the calling thread until every unsynced
  // offline row has been read and returned as a list.
  @Override
  public List<OfflinePRNTask> getAllOfflineTasksToSync() {
    // isSynced = 0 selects rows not yet synced. For rows written with 0 or 1, it is the complement
    // of the isSynced = 1 delete.
    final String _sql = "SELECT * FROM OfflinePRNTask WHERE isSynced = 0";
    // No parameters, so the pooled query is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking call is not made from within a suspending transaction, and
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Empty list, never null, when every offline row is already synced.
      final List<OfflinePRNTask> _result = new ArrayList<OfflinePRNTask>(_cursor.getCount());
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
        // The sibling flag is a plain int read; nonzero means true.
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
        // Each unsynced row becomes one OfflinePRNTask with its record decoded, so the caller gets
        // the full task, flags included.
        _item = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released here on the caller's thread, as no executor is involved.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData over the whole offline table. Room runs the callable when the LiveData
  // becomes active, and again whenever the invalidation tracker sees OfflinePRNTask change while
  // it is observed. The list therefore follows inserts, deletes and sync-flag changes.
  @Override
  public LiveData<List<OfflinePRNTask>> getOfflineRecordsLive() {
    final String _sql = "select * from OfflinePRNTask";
    // Acquired once for the LiveData's lifetime and reused on every re-query. This is why it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only OfflinePRNTask is watched, so changes to PRNTask or SiblingPRNTask never trigger a
    // re-query. false means each query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflinePRNTask"}, false, new Callable<List<OfflinePRNTask>>() {
      @Override
      public List<OfflinePRNTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // A fresh list is built on each run, so observers get a new list object after every
          // change.
          final List<OfflinePRNTask> _result = new ArrayList<OfflinePRNTask>(_cursor.getCount());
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
            _item = new OfflinePRNTask(_tmpTaskId,_tmpRemoteId,_tmpSummaryId,_tmpCourseRoundId,_tmpCourseSegmentId,_tmpMedicationId,_tmpParentId,_tmpServiceUserId,_tmpStartDateTime,_tmpEndDateTime,_tmpFetchedAt,_tmpTaskSourceId,_tmpTaskStatusId,_tmpSubTasks,_tmpAction,_tmpActionHistory,_tmpWitnessUserId,_tmpParentRemoteId,_tmpIsSiblingTask,_tmpSiblingTaskCreatedByUserId,_tmpSiblingTaskDateCreated,_tmpSiblingTaskUnitId,_tmpSiblingTaskMedication,_tmpCurrentStock,_tmpInitialStock,_tmpMedication,_tmpIsSynced,_tmpIsEdited,_tmpRecord);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for the next
          // run.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is garbage collected, since no single run
      // owns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query passed in and returns the integer in the first column of its first row. A first
  // row of 3, 1, 1 yields 3. No rows, or a NULL first column, yield null.
  @Override
  public Object checkpoint(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The caller's query is used as is and is not released here; the caller keeps ownership of
        // it.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Only column 0 is read; any further columns of the result are ignored.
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

  // Returns an empty list, so Room is given no outside converter classes by this DAO. Both
  // converter instances are created as fields here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
