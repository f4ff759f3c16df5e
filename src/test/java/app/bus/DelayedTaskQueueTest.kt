package app.bus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DelayedTaskQueueTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun postedEventsReachTheSubscribersOfTheirName() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val queue = DelayedTaskQueue()
        val coins = mutableListOf<Int>()
        val others = mutableListOf<String>()
        queue.subscribe<Int>(owner, "coins") { coins += it }
        queue.observe<String>(owner, "other") { others += it }
        idle()
        queue.post("coins", 5, 0L)
        queue.enqueue("coins", 7, 0L)
        idle()
        assertEquals(listOf(5, 7), coins)
        assertEquals(emptyList<String>(), others)
    }

    @Test
    fun delayedEventsArriveByDueTimeThenInPostingOrder() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val queue = DelayedTaskQueue()
        val seen = mutableListOf<String>()
        queue.subscribe<String>(owner, "e") { seen += it }
        idle()
        queue.post("e", "late1", 200L)
        queue.post("e", "now", 0L)
        queue.post("e", "late2", 200L)
        idle(100)
        assertEquals(listOf("now"), seen)
        idle(200)
        assertEquals(listOf("now", "late1", "late2"), seen)
    }
}
