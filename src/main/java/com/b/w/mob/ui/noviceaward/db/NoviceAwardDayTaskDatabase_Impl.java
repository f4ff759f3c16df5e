package com.b.w.mob.ui.noviceaward.db;

import app.days.dao.DayDaoImpl;
import app.days.dao.NoviceAwardDayTaskDao;

import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoviceAwardDayTaskDatabase_Impl extends NoviceAwardDayTaskDatabase {
  public volatile NoviceAwardDayTaskDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decrypt("",
            ""));
        _db.execSQL(StringDecoder.decrypt("",
            ""));
        _db.execSQL(StringDecoder.decrypt("",
            ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decrypt("",
            ""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTaskRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put(StringDecoder.decrypt("", ""), new TableInfo.Column(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskRecord = new TableInfo(StringDecoder.decrypt("", ""), _columnsTaskRecord, _foreignKeysTaskRecord, _indicesTaskRecord);
        final TableInfo _existingTaskRecord = TableInfo.read(_db, StringDecoder.decrypt("", ""));
        if (! _infoTaskRecord.equals(_existingTaskRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decrypt("", "") + _infoTaskRecord + StringDecoder.decrypt("", "") + _existingTaskRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decrypt("",
            ""),
            StringDecoder.decrypt("",
            ""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Static accessors to the protected RoomDatabase state.
  public static List getDestructiveCallbacks(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getDestructiveCallbackList(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getOpenCallbackItems(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getDestructiveCallbackItems(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getCreateCallbacks(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getCreateCallbackList(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getCreateCallbackItems(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(NoviceAwardDayTaskDatabase_Impl clazz,
      SupportSQLiteDatabase sqLiteDatabase) {
    clazz.mDatabase = sqLiteDatabase;
    return sqLiteDatabase;
  }

  public static void initInvalidationTracker(NoviceAwardDayTaskDatabase_Impl clazz,
      SupportSQLiteDatabase sqLiteDatabase) {
    clazz.internalInitInvalidationTracker(sqLiteDatabase);
  }

  public static List getOpenCallbacks(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  public static List getOpenCallbackList(NoviceAwardDayTaskDatabase_Impl clazz) {
    return clazz.mCallbacks;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decrypt("",
        ""));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decrypt("",
          ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(StringDecoder.decrypt("",
          "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decrypt("",
            ""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoviceAwardDayTaskDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public NoviceAwardDayTaskDao getNoviceAwardDayTaskDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new DayDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
