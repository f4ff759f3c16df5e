package app.wallet

import ad.gather.config.AppContext
import androidx.room.Room
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase

/** Holder of the withdraw-item database (also called WithdrawStore). */
object AppDatabase {
    val instance: WithdrawItemDatabase by lazy {
        Room.databaseBuilder(AppContext.context, WithdrawItemDatabase::class.java, "withdraw_item").build()
    }

    fun itemDao(): RecordDao = instance.withdrawItemDao()
}

typealias WithdrawStore = AppDatabase
