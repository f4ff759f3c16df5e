package com.b.w.mobile.ui.crossword.db

import app.crossword.room.WordDao
import app.crossword.room.WordEntity
import androidx.annotation.NonNull

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WordEntity::class], exportSchema = false, version = 1)
abstract class WordDatabase : RoomDatabase() {

    @NonNull
    abstract fun wordDao(): WordDao

}
