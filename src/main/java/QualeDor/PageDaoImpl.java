package QualeDor;

import app.inbox.GroupMessage;

import app.text.StringDecoder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageDaoImpl implements MessageDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("",
            "");
        final String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
  }

  @Override
  public void updateType6(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<GroupMessage> findUpToId(final int id) {
    StringDecoder.decode("",
        "");
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfThirdInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        final Integer _tmpFirstInt;
        if (_cursor.isNull(_cursorIndexOfFirstInt)) {
          _tmpFirstInt = null;
        } else {
          _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        }
        final Integer _tmpSecondInt;
        if (_cursor.isNull(_cursorIndexOfSecondInt)) {
          _tmpSecondInt = null;
        } else {
          _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        }
        final Integer _tmpThirdInt;
        if (_cursor.isNull(_cursorIndexOfThirdInt)) {
          _tmpThirdInt = null;
        } else {
          _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        }
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        _item = new GroupMessage(_tmpFirstInt,_tmpSecondInt,_tmpThirdInt,_tmpFirstText,_tmpSecondText,_tmpThirdText,_tmpFourthText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupMessage> findById(final int id) {
    StringDecoder.decode("",
        "");
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfThirdInt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        final Integer _tmpFirstInt;
        if (_cursor.isNull(_cursorIndexOfFirstInt)) {
          _tmpFirstInt = null;
        } else {
          _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        }
        final Integer _tmpSecondInt;
        if (_cursor.isNull(_cursorIndexOfSecondInt)) {
          _tmpSecondInt = null;
        } else {
          _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        }
        final Integer _tmpThirdInt;
        if (_cursor.isNull(_cursorIndexOfThirdInt)) {
          _tmpThirdInt = null;
        } else {
          _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        }
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        _item = new GroupMessage(_tmpFirstInt,_tmpSecondInt,_tmpThirdInt,_tmpFirstText,_tmpSecondText,_tmpThirdText,_tmpFourthText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
