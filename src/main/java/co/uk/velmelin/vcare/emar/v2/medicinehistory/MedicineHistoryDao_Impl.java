/*
 * Stores MedicineHistory rows in a Room database and reads them back, through suspending calls run
 * by CoroutinesRoom and through one LiveData query. Every write goes through one insertion adapter
 * that uses INSERT OR REPLACE, so a row that clashes with an existing key overwrites it instead of
 * failing. Reads map each cursor row back into a MedicineHistory. The date and record columns are
 * decoded with the same two converter instances that encoded them on write. The converters, the
 * insertion adapter and the shared delete statement are created once per DAO instance and reused
 * by every call.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.uk.velmelin.vcare.emar.v2.database.JodaTypeConverters;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicineHistoryDao_Impl implements MedicineHistoryDao {
  // Every statement runs against this database. Its invalidation tracker also drives the LiveData
  // query.
  private final RoomDatabase __db;

  // Binds the eight columns in the order listed in its INSERT statement. The indexes 1 to 8 in
  // bind must stay in step with that column list.
  private final EntityInsertionAdapter<MedicineHistory> __insertionAdapterOfMedicineHistory;

  // Used both to bind dates for inserts and query arguments and to decode stored dates. That lets
  // an equality match on the date column compare text produced the same way.
  private final JodaTypeConverters __jodaTypeConverters = new JodaTypeConverters();

  // Turns a drug administration record into the text kept in the record column, and back again on
  // read.
  private final MedicineHistoryConverter __medicineHistoryConverter = new MedicineHistoryConverter();

  // Pooled delete statement. Each nuke call acquires it and must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public MedicineHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineHistory = new EntityInsertionAdapter<MedicineHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is deleted and replaced rather than making the insert
        // throw.
        return "INSERT OR REPLACE INTO `MedicineHistory` (`dispensationId`,`date`,`unitId`,`patientId`,`record`,`indexInRound`,`historyId`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineHistory value) {
        // A null string never reaches bindString. Each nullable value goes through bindNull, so
        // the column stores SQL NULL.
        if (value.getDispensationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDispensationId());
        }
        final String _tmp;
        // The converter may return null, and that null is stored as SQL NULL, not as text.
        _tmp = __jodaTypeConverters.localDateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // unitId and indexInRound are primitive ints. They are always bound as numbers and can
        // never be NULL.
        stmt.bindLong(3, value.getUnitId());
        if (value.getPatientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatientId());
        }
        final String _tmp_1;
        // The record object is stored as a single string produced by the converter.
        _tmp_1 = __medicineHistoryConverter.drugAdministrationRecordToString(value.getRecord());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getIndexInRound());
        if (value.getHistoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHistoryId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // Built once and reused for every nuke call, rather than compiling the SQL each time.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from MedicineHistory";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MedicineHistory medicineHistory,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write transaction. The callable still opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMedicineHistory.insert(medicineHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<MedicineHistory> medicineHistories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so either every row is written or
          // none is. An empty list commits nothing.
          __insertionAdapterOfMedicineHistory.insert(medicineHistories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object nuke(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the pool before the transaction opens. It is released in the
        // finally block after endTransaction, so it goes back to the pool even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by this call but not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNuke.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMedicineHistory(final String historyId,
      final Continuation<? super List<MedicineHistory>> continuation) {
    final String _sql = "select * from MedicineHistory where historyId = ?";
    // Takes a pooled query with room for one argument. The finally block inside the callable
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null historyId is bound as NULL. In SQL, historyId = NULL is never true, so the result is
    // then an empty list.
    if (historyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, historyId);
    }
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicineHistory>>() {
      @Override
      public List<MedicineHistory> call() throws Exception {
        // The query runs outside a transaction, since it is a single read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispensationId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
          final int _cursorIndexOfIndexInRound = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInRound");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count, so it never grows while rows are added.
          final List<MedicineHistory> _result = new ArrayList<MedicineHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicineHistory _item;
            final String _tmpDispensationId;
            if (_cursor.isNull(_cursorIndexOfDispensationId)) {
              _tmpDispensationId = null;
            } else {
              _tmpDispensationId = _cursor.getString(_cursorIndexOfDispensationId);
            }
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // When the column is NULL, the converter receives null, and it decides what date value
            // results.
            _tmpDate = __jodaTypeConverters.stringToLocalDate(_tmp);
            final int _tmpUnitId;
            // getInt reads a stored NULL in an int column as 0.
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            final MARApi.PatientDrugAdministrationRecord _tmpRecord;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecord);
            }
            _tmpRecord = __medicineHistoryConverter.drugAdministrationRecordFromString(_tmp_1);
            final int _tmpIndexInRound;
            _tmpIndexInRound = _cursor.getInt(_cursorIndexOfIndexInRound);
            // The constructor takes six fields. historyId and id are set afterwards through
            // setters.
            _item = new MedicineHistory(_tmpDispensationId,_tmpDate,_tmpUnitId,_tmpPatientId,_tmpRecord,_tmpIndexInRound);
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            _item.setHistoryId(_tmpHistoryId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<MedicineHistory>> getMedicineHistoryLive(final int unitId,
      final LocalDate date, final String patientId) {
    // All three conditions must hold. A null date or patientId therefore matches no row.
    final String _sql = "select * from MedicineHistory where unitId = ? and date = ? and patientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    final String _tmp;
    // The date argument goes through the same converter used on insert, so it equals the stored
    // text for the same day.
    _tmp = __jodaTypeConverters.localDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patientId);
    }
    // The LiveData watches the MedicineHistory table and reruns the callable whenever an insert or
    // nuke changes it. The statement is bound once here, so every rerun uses the same three
    // arguments.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MedicineHistory"}, true, new Callable<List<MedicineHistory>>() {
      @Override
      public List<MedicineHistory> call() throws Exception {
        // The read runs inside a transaction, so all rows come from one consistent state of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDispensationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dispensationId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
            final int _cursorIndexOfIndexInRound = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInRound");
            final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<MedicineHistory> _result = new ArrayList<MedicineHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MedicineHistory _item;
              final String _tmpDispensationId;
              if (_cursor.isNull(_cursorIndexOfDispensationId)) {
                _tmpDispensationId = null;
              } else {
                _tmpDispensationId = _cursor.getString(_cursorIndexOfDispensationId);
              }
              final LocalDate _tmpDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = __jodaTypeConverters.stringToLocalDate(_tmp_1);
              final int _tmpUnitId;
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
              final String _tmpPatientId;
              if (_cursor.isNull(_cursorIndexOfPatientId)) {
                _tmpPatientId = null;
              } else {
                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
              }
              final MARApi.PatientDrugAdministrationRecord _tmpRecord;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRecord)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfRecord);
              }
              _tmpRecord = __medicineHistoryConverter.drugAdministrationRecordFromString(_tmp_2);
              final int _tmpIndexInRound;
              _tmpIndexInRound = _cursor.getInt(_cursorIndexOfIndexInRound);
              _item = new MedicineHistory(_tmpDispensationId,_tmpDate,_tmpUnitId,_tmpPatientId,_tmpRecord,_tmpIndexInRound);
              final String _tmpHistoryId;
              if (_cursor.isNull(_cursorIndexOfHistoryId)) {
                _tmpHistoryId = null;
              } else {
                _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
              }
              _item.setHistoryId(_tmpHistoryId);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. A mapping
            // error skips this line, and endTransaction then ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every rerun, so it goes back to the pool only when this callable
        // object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object checkpoint(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs a query supplied by the caller and returns the first column of its first row as an
    // Integer. For example, a result whose first row holds 0 returns 0.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          // With no rows, moveToFirst is false and the result is null. A NULL in the first column
          // also gives null.
          if(_cursor.moveToFirst()) {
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

  // Returns an empty list because both converters are created inside this class, so none has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
