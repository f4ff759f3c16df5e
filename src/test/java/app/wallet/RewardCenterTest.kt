package app.wallet

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.storage.freshStore
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardCenterTest {
    // The withdraw-item store's SQL is hidden, so its rows come from here: the tiers made from the payment policy's balance.
    private val store = object : WithdrawItemDatabase() {
        val tiers = MutableStateFlow(emptyList<WithdrawItem>())
        override fun withdrawItemDao() = object : RecordDao {
            override suspend fun insert(item: WithdrawItem) { tiers.value = tiers.value + item }
            override suspend fun delete(item: WithdrawItem) {}
            override suspend fun update(item: WithdrawItem) {}
            override fun getAll() = tiers
            override fun getByFlag(flag: String?) = tiers.value.filter { it.flag == flag }
        }
        override fun createOpenHelper(config: DatabaseConfiguration) = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() {}
    }

    @Test
    fun theTiersShowWithWithdrawOnlyWhereTheBalanceReaches() {
        freshStore("center")
        AppDatabase::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(AppDatabase)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, store) }
        WalletManager.setWalletItems(listOf(CoinBalance(3000, 0, TaskProgress("w_1", 0, 5, 0, 1, true))))
        store.tiers.value = WalletManager.buildWithdrawItems()
        WalletManager.balance.value = 100

        val activity = Robolectric.buildActivity(RewardCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = activity.binding.itemList.adapter as WalletListAdapter
        assertEquals(listOf(100, 500, 1000), adapter.items.map { it.cash })
        fun fill(res: Int?) = ((res?.let { activity.getDrawable(it) } ?: activity.binding.primaryButton.drawable) as GradientDrawable).color!!.defaultColor
        assertEquals(fill(R.drawable.bg_withdraw_enabled), fill(null))
        activity.onItemSelected(adapter.items[1])
        assertEquals(fill(R.drawable.bg_withdraw_disabled), fill(null))
    }
}
