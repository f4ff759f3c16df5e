package app.wallet

import app.storage.freshStore
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawRulesTest {
    private lateinit var viewModel: WalletViewModel
    private val tier = CoinBalance(3000, 0, TaskProgress("w_1", 0, 5, 0, 3, true))

    @Before
    fun start() {
        val app = freshStore("wallet")
        viewModel = WalletViewModel(app)
    }

    private fun check(): WithdrawErrorCode {
        var result: WithdrawErrorCode? = null
        viewModel.checkWithdraw(tier) { code, _ -> result = code }
        return result!!
    }

    @Test
    fun aTierNeedsCoinsThenWatchedAdsThenLoginDays() {
        WalletManager.coinRemain.value = 2999
        AdCountStore.setAdCount(5)
        viewModel.loginDays.value = 3
        assertEquals(WithdrawErrorCode.COIN_DISCONTENT, check())

        WalletManager.coinRemain.value = 3000
        AdCountStore.setAdCount(4)
        assertEquals(WithdrawErrorCode.VIEW_COUNT_DISCONTENT, check())

        AdCountStore.setAdCount(5)
        viewModel.loginDays.value = 2
        assertEquals(WithdrawErrorCode.LOGIN_DAY_DISCONTENT, check())

        viewModel.loginDays.value = 3
        assertEquals(WithdrawErrorCode.START_WITHDRAW, check())
    }
}
