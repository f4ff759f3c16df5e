package app.wallet;

import app.text.StringDecoder;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<WithdrawItem> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<WithdrawItem> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<WithdrawItem> updateAdapter;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WithdrawItem>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final WithdrawItem value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.cash);
                statement.bindLong(3, value.cashVisible);
                final String _tmpFlag = value.flag;
                if (_tmpFlag == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpFlag);
                }
                statement.bindLong(5, value.weight);
                statement.bindLong(6, value.rank);
                final int _tmp = value.novice ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = value.huge ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.mirage ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final int _tmp_3 = value.fakeNovice ? 1 : 0;
                statement.bindLong(10, _tmp_3);
            }
        };
        this.deleteAdapter =
                new EntityDeletionOrUpdateAdapter<WithdrawItem>(database) {
                    @Override
                    public String createQuery() {
                        return StringDecoder.decode("", "");
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement statement,
                                     final WithdrawItem value) {
                        statement.bindLong(1, value.id);
                    }
                };
        this.updateAdapter =
                new EntityDeletionOrUpdateAdapter<WithdrawItem>(database) {
                    @Override
                    public String createQuery() {
                        return StringDecoder.decode("", "");
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement statement,
                                     final WithdrawItem value) {
                        statement.bindLong(1, value.id);
                        statement.bindLong(2, value.cash);
                        statement.bindLong(3, value.cashVisible);
                        final String _tmpFlag = value.flag;
                        if (_tmpFlag == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, _tmpFlag);
                        }
                        statement.bindLong(5, value.weight);
                        statement.bindLong(6, value.rank);
                        final int _tmp = value.novice ? 1 : 0;
                        statement.bindLong(7, _tmp);
                        final int _tmp_1 = value.huge ? 1 : 0;
                        statement.bindLong(8, _tmp_1);
                        final int _tmp_2 = value.mirage ? 1 : 0;
                        statement.bindLong(9, _tmp_2);
                        final int _tmp_3 = value.fakeNovice ? 1 : 0;
                        statement.bindLong(10, _tmp_3);
                        statement.bindLong(11, value.id);
                    }
                };
    }

    @Override
    public Object insert(final WithdrawItem item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final WithdrawItem item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deleteAdapter.handle(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final WithdrawItem item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<WithdrawItem>> getAll() {
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WithdrawItem>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<WithdrawItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCashVisible = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final java.util.ArrayList<WithdrawItem> _result = new java.util.ArrayList<WithdrawItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WithdrawItem _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpCash;
                        _tmpCash = _cursor.getInt(_cursorIndexOfCash);
                        final int _tmpCashVisible;
                        _tmpCashVisible = _cursor.getInt(_cursorIndexOfCashVisible);
                        final String _tmpFlag;
                        if (_cursor.isNull(_cursorIndexOfFlag)) {
                            _tmpFlag = null;
                        } else {
                            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                        }
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final int _tmpRank;
                        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        final boolean _tmpNovice;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNovice);
                        _tmpNovice = _tmp != 0;
                        final boolean _tmpHuge;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
                        _tmpHuge = _tmp_1 != 0;
                        final boolean _tmpMirage;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
                        _tmpMirage = _tmp_2 != 0;
                        final boolean _tmpFakeNovice;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
                        _tmpFakeNovice = _tmp_3 != 0;
                        _item = new WithdrawItem(_tmpId, _tmpCash, _tmpCashVisible, _tmpFlag, _tmpWeight, _tmpRank, _tmpNovice, _tmpHuge, _tmpMirage, _tmpFakeNovice);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<WithdrawItem> getByFlag(final String flag) {
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (flag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flag);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCashVisible = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final java.util.ArrayList<WithdrawItem> _result = new java.util.ArrayList<WithdrawItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WithdrawItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCash;
                _tmpCash = _cursor.getInt(_cursorIndexOfCash);
                final int _tmpCashVisible;
                _tmpCashVisible = _cursor.getInt(_cursorIndexOfCashVisible);
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                }
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                final boolean _tmpNovice;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNovice);
                _tmpNovice = _tmp != 0;
                final boolean _tmpHuge;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
                _tmpHuge = _tmp_1 != 0;
                final boolean _tmpMirage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
                _tmpMirage = _tmp_2 != 0;
                final boolean _tmpFakeNovice;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
                _tmpFakeNovice = _tmp_3 != 0;
                _item = new WithdrawItem(_tmpId, _tmpCash, _tmpCashVisible, _tmpFlag, _tmpWeight, _tmpRank, _tmpNovice, _tmpHuge, _tmpMirage, _tmpFakeNovice);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
