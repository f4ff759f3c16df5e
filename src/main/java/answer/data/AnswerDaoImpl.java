package answer.data;

import app.text.StringDecoder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnswerDaoImpl implements QuestionAnswerDao {
  public final RoomDatabase __db;

  public AnswerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<QuestionAnswer> findById(final int id) {
    final String _sql = StringDecoder.decode("",
            "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _intColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _firstTextColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _secondTextColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _thirdTextColumnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionAnswer _item;
        final int _tmpInt;
        _tmpInt = _cursor.getInt(_intColumnIndex);
        final String _tmpFirstText;
        if (_cursor.isNull(_firstTextColumnIndex)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_firstTextColumnIndex);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_secondTextColumnIndex)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_secondTextColumnIndex);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_thirdTextColumnIndex)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_thirdTextColumnIndex);
        }
        _item = new QuestionAnswer(_tmpInt,_tmpFirstText,_tmpSecondText,_tmpThirdText);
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
