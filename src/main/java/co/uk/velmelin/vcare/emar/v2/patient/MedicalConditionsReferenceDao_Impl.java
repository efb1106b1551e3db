/*
 * Stores and reads MedicalConditionReference rows through Room as suspending calls. Each public
 * method wraps its SQL in a Callable and hands it, along with the caller's Continuation, to
 * CoroutinesRoom.execute. The writes (insert, insertAll, nuke) run inside an explicit transaction
 * and use the insertion adapter or the shared delete statement, both built once in the
 * constructor. The reads bind a pooled RoomSQLiteQuery, map the cursor columns to the entity by
 * name, and free their resources in finally blocks.
 */
package co.uk.velmelin.vcare.emar.v2.patient;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicalConditionsReferenceDao_Impl implements MedicalConditionsReferenceDao {
  // The database that every call runs against; the adapter and the shared statement below are
  // bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MedicalConditionReference> __insertionAdapterOfMedicalConditionReference;

  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public MedicalConditionsReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicalConditionReference = new EntityInsertionAdapter<MedicalConditionReference>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a row clashes with an existing key or unique column, the old
        // row is overwritten instead of the insert failing.
        return "INSERT OR REPLACE INTO `MedicalConditionReference` (`conditionId`,`conditionName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicalConditionReference value) {
        // Bind indexes start at 1 and follow the column order in the query above. A null name is
        // bound explicitly as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getConditionId());
        if (value.getConditionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConditionName());
        }
      }
    };
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it empties the whole table.
        final String _query = "delete from MedicalConditionReference";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MedicalConditionReference medicalConditionReference,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as transactional write work for CoroutinesRoom. The Object returned
    // is either the suspend result or the marker that the call has suspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMedicalConditionReference.insert(medicalConditionReference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<MedicalConditionReference> medicalConditionReferenceList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any row rolls back every row.
          // An empty list commits nothing.
          __insertionAdapterOfMedicalConditionReference.insert(medicalConditionReferenceList);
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
        // The shared statement is acquired before the transaction and released after
        // endTransaction in the finally block, so it goes back for reuse even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
        __db.beginTransaction();
        try {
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
  public Object getMedicalConditionList(
      final Continuation<? super List<MedicalConditionReference>> continuation) {
    final String _sql = "select * from MedicalConditionReference";
    // The second argument is the number of bind arguments, zero here because the query has no
    // placeholders. The pooled query object is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine abort the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicalConditionReference>>() {
      @Override
      public List<MedicalConditionReference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws at that point.
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfConditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionName");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<MedicalConditionReference> _result = new ArrayList<MedicalConditionReference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicalConditionReference _item;
            final int _tmpConditionId;
            _tmpConditionId = _cursor.getInt(_cursorIndexOfConditionId);
            final String _tmpConditionName;
            // A NULL column is kept as a null name instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfConditionName)) {
              _tmpConditionName = null;
            } else {
              _tmpConditionName = _cursor.getString(_cursorIndexOfConditionName);
            }
            _item = new MedicalConditionReference(_tmpConditionId,_tmpConditionName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMedicalConditionName(final int conditionId,
      final Continuation<? super MedicalConditionReference> continuation) {
    final String _sql = "select * from MedicalConditionReference where conditionId = ?";
    // This query has one placeholder, so the conditionId is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conditionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MedicalConditionReference>() {
      @Override
      public MedicalConditionReference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfConditionName = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionName");
          final MedicalConditionReference _result;
          // Only the first row is read. If nothing matches, for example when conditionId 42 has no
          // row, the method returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpConditionId;
            _tmpConditionId = _cursor.getInt(_cursorIndexOfConditionId);
            final String _tmpConditionName;
            if (_cursor.isNull(_cursorIndexOfConditionName)) {
              _tmpConditionName = null;
            } else {
              _tmpConditionName = _cursor.getString(_cursorIndexOfConditionName);
            }
            _result = new MedicalConditionReference(_tmpConditionId,_tmpConditionName);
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

  // Runs a query supplied by the caller and reads column 0 of the first row as an Integer. It
  // returns null if there is no row or if that value is NULL. The query is not released here
  // because it was not acquired from the pool.
  @Override
  public Object checkpoint(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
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

  // The entity needs no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
