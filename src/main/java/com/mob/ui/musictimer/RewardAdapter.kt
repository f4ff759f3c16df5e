package com.mob.ui.musictimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solnerel.ui.MusicItemAdapter
import app.solnerel.ui.NoviceAwardViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

// The music list page: the items of the music asset, one row each; a tap opens the player.
class RewardAdapter : Fragment() {
    private val viewModel by viewModels<NoviceAwardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = MusicItemAdapter(requireContext())
        (view as RecyclerView).adapter = items
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tasks.filterNotNull().collect { items.updateItems(it, true) }
        }
        viewModel.loadTasks()
    }
}
