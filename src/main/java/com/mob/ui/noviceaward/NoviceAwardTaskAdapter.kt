package com.mob.ui.noviceaward

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.base.BaseListAdapter
import app.days.dao.NoviceAwardDayTask
import databinding.NoviceAwardTaskBinding
import JaldaFen.TaskChangeListener as NoviceAwardDayTaskOption
import app.text.StringDecoder
import app.util.setGone
import app.util.setVisible

class NoviceAwardTaskAdapter(
  context: Context,
  private val currentDay: Int,
  private val noviceAwardDayTaskOption: NoviceAwardDayTaskOption
) : BaseListAdapter<NoviceAwardDayTask, NoviceAwardTaskBinding>(context) {

  override fun bindItem(viewBinding: NoviceAwardTaskBinding, data: NoviceAwardDayTask) {
    with(viewBinding) {
      taskName.text = data.taskName
      progressBar.progress =
        data.taskProgressCurrent * 100 / data.taskProgressTotal
      progressText.text = context.getString(
        R.string.task_progress,
        data.taskProgressCurrent,
        data.taskProgressTotal
      )
      if (data.taskProgressCurrent == data.taskProgressTotal) {
        progressText.setTextColor(0xffffffff.toInt())
      } else {
        progressText.setTextColor(
          Color.parseColor(
            StringDecoder.decode(
              "",
              ""
            )
          )
        )
      }
      rewardText.text = context.getString(
        R.string.task_reward,
        data.taskReward
      )
      divider.isGone = items.last() == data
      (taskName.layoutParams as ConstraintLayout.LayoutParams).topMargin = if (items.first() == data) {
        context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.first_item_top_margin).toInt()
      } else {
        context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_top_margin).toInt()
      }
      if (data.day > currentDay) {
        actionButton.isEnabled = false
        actionButton.setVisible()
        claimedIcon.setGone()
        actionButton.setImageResource(R.drawable.ic_lock)
      } else if (data.day == currentDay) {
        if (data.taskProgressCurrent == data.taskProgressTotal) {
          if (data.taskReceive) {
            actionButton.isEnabled = false
            actionButton.setGone()
            claimedIcon.setVisible()
          } else {
            actionButton.isEnabled = true
            actionButton.setVisible()
            claimedIcon.setGone()
            actionButton.setImageResource(R.drawable.ic_receive)
          }
        } else {
          actionButton.isEnabled = true
          actionButton.setVisible()
          claimedIcon.setGone()
          actionButton.setImageResource(R.drawable.ic_progress)
        }
      } else {
        if (data.taskProgressCurrent == data.taskProgressTotal) {
          if (data.taskReceive) {
            actionButton.isEnabled = false
            actionButton.setGone()
            claimedIcon.setVisible()
          } else {
            actionButton.isEnabled = true
            actionButton.setVisible()
            claimedIcon.setGone()
            actionButton.setImageResource(R.drawable.ic_receive)
          }
        } else {
          actionButton.isEnabled = true
          actionButton.setVisible()
          claimedIcon.setGone()
          actionButton.setImageResource(R.drawable.ic_past)
        }
      }
      actionButton.setOnClickListener { view ->
        dispatchTaskClick(data, this@NoviceAwardTaskAdapter, view)
      }
      if (data.taskProgressCurrent == data.taskProgressTotal) {
        statusIcon.setImageResource(R.drawable.ic_task_done)
      } else {
        statusIcon.setImageResource(R.drawable.ic_task_pending)
      }
      topLine.setVisible()
      bottomLine.setVisible()
      if (items.first() == data) {
        topLine.setGone()
      }
      if (items.last() == data) {
        bottomLine.setGone()
      }
    }
  }

  override fun createBinding(parent: ViewGroup, viewType: Int): NoviceAwardTaskBinding {
    return NoviceAwardTaskBinding.inflate(
      LayoutInflater.from(context),
      parent,
      false
    )
  }

  companion object {
    // A finished, unclaimed task is removed; any other task is updated, flagged
    // when it belongs to a past day and is still unfinished.
    private fun dispatchTaskClick(task: NoviceAwardDayTask, adapter: NoviceAwardTaskAdapter, view: View) {
      if (task.taskProgressCurrent == task.taskProgressTotal && !task.taskReceive) {
        adapter.noviceAwardDayTaskOption.onTaskRemoved(task)
      } else {
        adapter.noviceAwardDayTaskOption.onTaskUpdated(
          task,
          task.day < adapter.currentDay && task.taskProgressCurrent != task.taskProgressTotal
        )
      }
    }
  }
}
