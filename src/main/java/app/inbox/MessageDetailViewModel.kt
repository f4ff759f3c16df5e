package app.inbox

import QualeDor.MessageDao
import QualeDor.MessageDatabaseProvider
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The scripted group chat: the first message, then each one's `next` after a pause; an opened red packet becomes type 6.
class MessageDetailViewModel @JvmOverloads constructor(
    application: Application,
    private val dao: MessageDao = MessageDatabaseProvider.messageDao,
) : AppViewModel(application) {
    val messageList = MutableStateFlow<List<GroupMessage>?>(null)
    val newMessage = MutableStateFlow<GroupMessage?>(null)
    val itemTypeChanges = MutableStateFlow<Pair<Int, Int>?>(null)

    fun load(type: Int, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val shown = dao.findUpToId(1)
            messageList.value = shown
            var next = shown.lastOrNull()?.next
            while (next != null && next > 0) {
                delay(1500)
                val message = dao.findById(next).firstOrNull() ?: break
                newMessage.value = message
                next = message.next
            }
        }
    }

    fun claimReward(messageId: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.updateType6(messageId)
            itemTypeChanges.value = position to 6
        }
    }
}
