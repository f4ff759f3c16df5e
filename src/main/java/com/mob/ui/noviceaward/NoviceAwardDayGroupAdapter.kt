package com.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.base.BaseListAdapter
import app.days.dao.NoviceAwardDayTask
import databinding.NoviceAwardDayGroupBinding
import JaldaFen.TaskChangeListener as NoviceAwardDayTaskOption

class NoviceAwardDayGroupAdapter(
  context: Context,
  private val currentDay: Int,
  private val noviceAwardDayTaskOption: NoviceAwardDayTaskOption
) : BaseListAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, NoviceAwardDayGroupBinding>(
  context
) {
  // Child adapters cached by the position of their day group
  private val adapters by lazy {
    mutableMapOf<Int, NoviceAwardTaskAdapter>()
  }

  override fun bindItem(
    viewBinding: NoviceAwardDayGroupBinding,
    data: Map.Entry<Int, List<NoviceAwardDayTask>>
  ) {
    with(viewBinding) {
      title.text = context.getString(
        R.string.day_title,
        data.key
      )
      divider.isGone = currentDay >= data.key
      if (adapters[items.indexOf(data)] == null) {
        val adapter = NoviceAwardTaskAdapter(
          context,
          currentDay,
          noviceAwardDayTaskOption
        )
        adapters[items.indexOf(data)] = adapter
      }
      adapters[items.indexOf(data)]?.updateItems(data.value, true)
      recyclerView.adapter = adapters[items.indexOf(data)]
    }
  }

  override fun createBinding(parent: ViewGroup, viewType: Int): NoviceAwardDayGroupBinding {
    return NoviceAwardDayGroupBinding.inflate(
      LayoutInflater.from(context),
      parent,
      false
    )
  }
}
