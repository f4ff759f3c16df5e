package com.b.w.mob.ui.noviceaward.db

import app.days.dao.NoviceAwardDayTask
import app.days.dao.NoviceAwardDayTaskDao

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [NoviceAwardDayTask::class],
    // 版本号
    version = 1,
    // 是否导出 schema
    exportSchema = false
)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {
    abstract val noviceAwardDayTaskDao: NoviceAwardDayTaskDao
}
