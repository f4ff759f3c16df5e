/*
 * Room database whose only table stores GroupMessage rows, read and written through the messageDao
 * that Room generates.
 */
package com.b.w.mobile.ui.gchat.simple.db

import app.inbox.GroupMessage
import QualeDor.MessageDao
import androidx.annotation.NonNull as NonNull2

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing GroupMessage's columns needs a version increase; exportSchema false means no schema
 * file is written.
 */
@Database(
    entities = [GroupMessage::class],
    version = 1,
    exportSchema = false
)
abstract class MessageDatabase : RoomDatabase() {
    @get:NonNull2
    abstract val messageDao: MessageDao
}
