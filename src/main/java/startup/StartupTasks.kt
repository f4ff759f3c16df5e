package startup

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.wallet.WalletManager
import kotlinx.coroutines.launch

/** The start-up tasks, run as the splash hands over to the home ([start]): the wallet's observers and the app config fetch. */
object StartupTasks {
    var isStarted = false
        private set

    @JvmStatic
    fun getInstance() = this

    fun start() {
        isStarted = true
        WalletManager.startObservers()
        ProcessLifecycleOwner.get().lifecycleScope.launch { WalletManager.fetchCommonResponse() }
    }
}
