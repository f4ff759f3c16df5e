package app.ads.data

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.net.RpcClientHolder
import app.storage.freshStore
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardTaskReporterTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    // A task report that can't reach the server still answers the dialogs that wait on it, with no reward.
    @Test
    fun aTaskReportThatFailsStillAnswersWithNoReward() {
        freshStore("report")
        val backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        backend.stop()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val results = mutableListOf<TaskRewardResult>()
        MessageBus.get(DelayedTaskQueue::class.java).subscribe<TaskRewardResult>(owner, TaskRewardResult::class.java.name) { results += it }

        RewardTaskReporter().claimTask("sign")
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("sign" to 0), results.map { it.taskPosition to it.amount })
    }
}
