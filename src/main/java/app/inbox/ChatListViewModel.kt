package app.inbox

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as StringBuilders
import com.b.w.mobile.ui.gchat.R
import kotlinx.coroutines.flow.MutableStateFlow

class ChatListViewModel(application: Application) : BaseViewModel(application) {

    val conversations = MutableStateFlow(mutableListOf(
        ConversationItem(
            R.drawable.default_chat_icon,
            getApplication<Application>().resources
                .getString(R.string.default_chat_name),
            StringDecoder.decode(
                "",
                "",
            )
        )
    ))

    /**
     * Add a new conversation item
     *
     * @param appNameResId App name resource ID, shown as the conversation name
     * @param appIconResId App icon resource ID, shown as the conversation image
     */
    fun addConversation(appNameResId: Int, appIconResId: Int) {
        val currentApp = getApplication<Application>().resources.getString(appNameResId)
        conversations.value = conversations.value.toMutableList().apply { add(
            ConversationItem(
                appIconResId,
                currentApp,
                StringBuilders.newBuilder(currentApp)
                    .append(
                        StringDecoder.decode(
                            "",
                            "",
                        )
                    ).toString()
            )
        ) }
    }

}
