package app.inbox

import QualeDor.MessageDao
import QualeDor.MessageDatabaseProvider
import android.content.Intent
import android.os.Looper
import android.view.View
import java.util.concurrent.CountDownLatch
import app.coin.dialog.RewardDialogFragmentBase
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageDetailActivityTest {
    // The chat script: 1 -> 2 (a red packet) -> 3. The database's asset and SQL are hidden, so the rows come from here.
    private val messages = listOf(
        GroupMessage(1, 2, 1, "a", null, "hi", null),
        GroupMessage(2, 3, 2, "b", null, null, null),
        GroupMessage(3, 0, 1, "a", null, "bye", null),
    )
    private val opened = CountDownLatch(1) // the script starts once the screen is up
    private val dao = object : MessageDao {
        override fun findUpToId(id: Int) = opened.await().let { messages.filter { it.id!! <= id } }
        override fun findById(id: Int) = messages.filter { it.id == id }
        override fun updateType6(id: Int) { messages.first { it.id == id }.type = 6 }
    }

    @Test
    fun theChatPlaysItsMessagesAndAnOpenedRedPacketIsMarked() {
        MessageDatabaseProvider::class.java.getDeclaredField("databaseLazy").apply { isAccessible = true }.get(MessageDatabaseProvider)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, dao) }
        // MessageAdapter puts title, icon and group type under one hidden (blank) extra; the screen reads its title there.
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("", "group")
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        val list = chat.binding.recyclerView
        opened.countDown()
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount < 3 && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, list.adapter!!.itemCount)

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.actionView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chat.supportFragmentManager.fragments.filterIsInstance<RewardDialogFragmentBase<*>>().single().rewardListener!!.onReward()
        while ((list.adapter as GroupMessageAdapter).items[1].type != 6 && System.currentTimeMillis() < end + 5_000) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(6, messages[1].type)
    }
}
