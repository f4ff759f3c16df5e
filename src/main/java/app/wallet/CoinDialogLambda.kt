package app.wallet

import CalleLin.showDialog
import com.b.w.mobile.ui.core.DialogFactory.createCoinDialog as newCoinDialog
import kotlinx.coroutines.CoroutineScope

class CoinDialogLambda(private val coinNum: Int, private val owner: CoinRewardFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = newCoinDialog(coinNum)
        val manager = owner.requireActivity().supportFragmentManager
        // The helper takes each encoded string followed by its decoding key.
        showDialog(
            "",
            "",
            manager,
            "",
            "",
            dialog,
            manager
        )
    }
}
