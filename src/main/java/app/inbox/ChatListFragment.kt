package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import messages.MessageAdapter

/** The chat list: one row a group chat (ChatListViewModel); a tap opens the chat (MessageAdapter -> MessageDetailActivity). */
class ChatListFragment : Fragment() {
    private val viewModel: ChatListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MessageAdapter(context).also { adapter ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.conversations.collect { adapter.updateItems(it, true) } }
            }
        }
}
