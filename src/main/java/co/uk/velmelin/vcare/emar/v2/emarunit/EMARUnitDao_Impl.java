/*
 * Stores, reads and clears rows of the EMARUnit table on a Room database, running each operation
 * as a suspending call through CoroutinesRoom. The constructor builds an insertion adapter and a
 * shared delete statement once; insert binds an EMARUnit's nine fields to columns, and getEMARUnit
 * reads the same nine columns back into that shape. Three converter fields turn the status count,
 * authorized users and witness config into strings and back, and nullable Booleans are stored as 1
 * or 0 with null kept as SQL NULL. checkpoint runs a caller-supplied query and returns the first
 * column of its first row.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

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

import co.uk.velmelin.vcare.emar.v2.user.UnitUser;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMARUnitDao_Impl implements EMARUnitDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EMARUnit> insertionAdapterOfEMARUnit;

  // These converter instances serve both bind and getEMARUnit, so the string form they write is
  // the form they must read back.
  private final StatusCountConverter statusCountConverter = new StatusCountConverter();

  private final UnitUserConverters unitUserConverters = new UnitUserConverters();

  private final EMARUnitConverters emarUnitConverters = new EMARUnitConverters();

  // Shared delete statement for nuke; it is released after each use so the next call can acquire
  // it again.
  private final SharedSQLiteStatement preparedStmtOfNuke;

  public EMARUnitDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfEMARUnit = new EntityInsertionAdapter<EMARUnit>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes any uniqueness conflict delete the old row and insert the new one
        // instead of failing. The nine placeholders are filled by position, so the column order
        // here must match the indexes 1 to 9 used in bind.
        return "INSERT OR REPLACE INTO `EMARUnit` (`unitId`,`unitName`,`defaultRoundDurationMinutes`,`defaultStockToTrolley`,`statusCount`,`authorizedUsers`,`witnessConfig`,`requiredPasswordForWitness`,`isAppLoginAllowedForCurrentUser`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMARUnit value) {
        // unitId is bound as a primitive with no null check, unlike each other column, which binds
        // SQL NULL when its value is null.
        stmt.bindLong(1, value.getUnitId());
        if (value.getUnitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitName());
        }
        if (value.getDefaultRoundDurationMinutes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDefaultRoundDurationMinutes());
        }
        final Integer _tmp;
        if (value.getDefaultStockToTrolley() == null) {
          _tmp = null;
        } else {
          // A nullable Boolean has three stored states: true becomes 1, false becomes 0, and null
          // stays SQL NULL; for example defaultStockToTrolley = false binds index 4 to 0.
          _tmp = value.getDefaultStockToTrolley() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The converter runs even when the field is null, and a null string it returns is stored
        // as SQL NULL.
        final String _tmp_1 = statusCountConverter.statusCountToString(value.getStatusCount());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = unitUserConverters.unitUsersToString(value.getAuthorizedUsers());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = emarUnitConverters.witnessConfigToString(value.getWitnessConfig());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final Integer _tmp_4;
        // The witnessRequiresLogin value is written to the requiredPasswordForWitness column;
        // getEMARUnit reads that same column back into it.
        if (value.getWitnessRequiresLogin() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getWitnessRequiresLogin() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isAppLoginAllowedForCurrentUser() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isAppLoginAllowedForCurrentUser() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_5);
        }
      }
    };
    this.preparedStmtOfNuke = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from EMARUnit";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EMARUnit emarUnit, final Continuation<? super Unit> continuation) {
    // The argument true asks CoroutinesRoom for a transactional context; inside,
    // setTransactionSuccessful is reached only if the insert does not throw, so on failure
    // endTransaction rolls the write back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfEMARUnit.insert(emarUnit);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object nuke(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every row, with no filter. The statement is acquired before the transaction and
        // released in finally after endTransaction, so it is handed back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfNuke.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfNuke.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getEMARUnit(final int unitId, final Continuation<? super EMARUnit> continuation) {
    // Returns null, not an exception, when no row has the given unitId; if several rows matched,
    // only the first would be read.
    final String _sql = "select * from EMARUnit where unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    // The cancellation signal lets a cancelled coroutine abort the running query, and false marks
    // this read as not needing a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<EMARUnit>() {
      @Override
      public EMARUnit call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading, and a missing column throws
          // IllegalArgumentException rather than reading a wrong index.
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfDefaultRoundDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultRoundDurationMinutes");
          final int _cursorIndexOfDefaultStockToTrolley = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStockToTrolley");
          final int _cursorIndexOfStatusCount = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCount");
          final int _cursorIndexOfAuthorizedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizedUsers");
          final int _cursorIndexOfWitnessConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "witnessConfig");
          final int _cursorIndexOfWitnessRequiresLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPasswordForWitness");
          final int _cursorIndexOfIsAppLoginAllowedForCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLoginAllowedForCurrentUser");
          final EMARUnit _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUnitId;
            // unitId is read with getInt and no null check, matching how bind writes it.
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final Integer _tmpDefaultRoundDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfDefaultRoundDurationMinutes)) {
              _tmpDefaultRoundDurationMinutes = null;
            } else {
              _tmpDefaultRoundDurationMinutes = _cursor.getInt(_cursorIndexOfDefaultRoundDurationMinutes);
            }
            final Boolean _tmpDefaultStockToTrolley;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefaultStockToTrolley)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefaultStockToTrolley);
            }
            // Any non-zero integer reads back as true, so a stored 1 becomes true, 0 becomes
            // false, and NULL stays null.
            _tmpDefaultStockToTrolley = _tmp == null ? null : _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusCount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusCount);
            }
            // The converter is called even for a NULL column, and its result goes into the unit
            // unchanged.
            final StatusCount _tmpStatusCount = statusCountConverter.stringToStatusCount(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAuthorizedUsers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorizedUsers);
            }
            final List<UnitUser> _tmpAuthorizedUsers = unitUserConverters.unitUsersFromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWitnessConfig)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWitnessConfig);
            }
            final WitnessConfig _tmpWitnessConfig = emarUnitConverters.witnessConfigFromString(_tmp_3);
            final Boolean _tmpWitnessRequiresLogin;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWitnessRequiresLogin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfWitnessRequiresLogin);
            }
            _tmpWitnessRequiresLogin = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsAppLoginAllowedForCurrentUser;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsAppLoginAllowedForCurrentUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsAppLoginAllowedForCurrentUser);
            }
            _tmpIsAppLoginAllowedForCurrentUser = _tmp_5 == null ? null : _tmp_5 != 0;
            // The nine values must be passed in the order of EMARUnit's constructor parameters;
            // they match the nine columns that bind writes.
            _result = new EMARUnit(_tmpUnitId,_tmpUnitName,_tmpDefaultRoundDurationMinutes,_tmpDefaultStockToTrolley,_tmpStatusCount,_tmpAuthorizedUsers,_tmpWitnessConfig,_tmpWitnessRequiresLogin,_tmpIsAppLoginAllowedForCurrentUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally hands both back even when
          // reading a column or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the caller's query as given, with no arguments bound here, and returns the first column
  // of the first row as an Integer, or null when there are no rows or that value is NULL. Unlike
  // getEMARUnit, nothing is released afterwards, since the query object is not acquired from a
  // pool here.
  @Override
  public Object checkpoint(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, internalQuery, false, null);
        try {
          final Integer _result;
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

  // An empty list means no converter has to be provided to this DAO from outside; the three it
  // uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
