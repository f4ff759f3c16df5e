package com.b.w.mobile.ui.crossword.db

import app.crossword.room.IdiomDao
import app.crossword.room.IdiomEntity
import androidx.annotation.NonNull

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [IdiomEntity::class], exportSchema = false, version = 1)
abstract class IdiomDatabase : RoomDatabase() {

    @NonNull
    abstract fun idiomDao(): IdiomDao

}
