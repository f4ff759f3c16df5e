package com.b.w.mobile.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase
import app.wallet.RecordDao
import app.wallet.WithdrawItem

/** Room database of the withdraw tiers; WithdrawItemDatabase_Impl is its generated implementation. */
@Database(entities = [WithdrawItem::class], version = 1, exportSchema = false)
abstract class WithdrawItemDatabase : RoomDatabase() {
    abstract fun withdrawItemDao(): RecordDao
}
