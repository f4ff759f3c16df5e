package app.inbox

import QualeDor.MessageDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageDetailViewModelTest {
    // The chat script: 1 -> 2 (a red packet) -> 3.
    private val messages = listOf(
        GroupMessage(1, 2, 1, "a", null, "hi", null),
        GroupMessage(2, 3, 2, "b", null, null, null),
        GroupMessage(3, 0, 1, "a", null, "bye", null),
    )
    private val dao = object : MessageDao {
        override fun findUpToId(id: Int) = messages.filter { it.id!! <= id }
        override fun findById(id: Int) = messages.filter { it.id == id }
        override fun updateType6(id: Int) { messages.first { it.id == id }.type = 6 }
    }

    @Test
    fun chatAdvancesThroughItsMessagesAndARedPacketIsMarkedOpened() = runBlocking {
        val model = MessageDetailViewModel(RuntimeEnvironment.getApplication(), dao)
        model.load(0, "")
        withTimeout(10_000) {
            assertEquals(listOf(1), model.messageList.first { it != null }!!.map { it.id })
            assertEquals(2, model.newMessage.first { it != null }!!.id)
            assertEquals(3, model.newMessage.first { it?.id == 3 }!!.id)
        }
        model.claimReward(2, 1)
        withTimeout(5_000) { assertEquals(1 to 6, model.itemTypeChanges.first { it != null }) }
        assertEquals(6, messages[1].type)
    }
}
