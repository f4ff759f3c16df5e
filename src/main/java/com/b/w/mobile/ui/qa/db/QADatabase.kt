package com.b.w.mobile.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase
import answer.data.QuestionAnswer
import answer.data.QuestionAnswerDao

/**
 * QADatabase — Room database for question/answer records
 * (entities = [QuestionAnswer], version 1).
 */
@Database(entities = [QuestionAnswer::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    /**
     * Room generates the body; exportSchema is false, so no schema file is written for version 1.
     */
    abstract fun getQADao(): QuestionAnswerDao
}
