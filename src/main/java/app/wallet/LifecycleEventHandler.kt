package app.wallet

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.data.TaskItem
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LifecycleEventHandler : (TaskItem) -> Unit {

    override fun invoke(task: TaskItem) {
        when (task.taskPosition) {
            StringDecoder.decode("", "") -> {
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    doTasks()
                }
            }
            StringDecoder.decode("", "") -> {
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    WalletManager.sync(SyncRequest())
                }
            }
        }
    }
}
