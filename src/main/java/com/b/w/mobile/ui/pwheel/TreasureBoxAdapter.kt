/*
 * Binds a list of treasure-box steps to header rows, turning each step's integer status into an
 * icon, a button image, a label, a text color and whether the button can be pressed. bindItem
 * looks up each of these through the status lookup methods below. A button tap goes through the
 * companion's onTreasureBoxClicked, which hands the step's needTimes to the TimesHandler passed to
 * the constructor. Status 1 is the only state that enables the button.
 */
package com.b.w.mobile.ui.pwheel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.quest.StepStatus
import app.quest.TimesHandler
import app.ui.binding2.WheelHeaderBinding

/**
 * TreasureBoxAdapter — list adapter that maps each treasure box's status to its
 * icon, button image, label, text color and click handling.
 * Status 1 is the only state in which the button is enabled.
 */
class TreasureBoxAdapter(context: Context, clickListener: TimesHandler?) :
    BaseListAdapter<StepStatus, WheelHeaderBinding>(context) {
    @JvmField
    val clickListener: TimesHandler? = clickListener

    override fun createBinding(parent: ViewGroup, viewType: Int): WheelHeaderBinding {
        return WheelHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * For example, status 0 with needTimes 5 gives wheelEdge, wheelArrowUp, a wheelCancelText
     * label formatted with 5, colorWheelText, and a disabled button.
     */
    override fun bindItem(binding: WheelHeaderBinding, item: StepStatus) {
        binding.iconView.setImageResource(getImageRes(item.status))
        binding.closeIcon.setImageResource(getButtonIconRes(item.status))
        binding.captionText.text = getButtonLabel(item.status, item.needTimes)
        binding.captionText.setTextColor(context.resources.getColor(getTextColorRes(item.status)))
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.closeIcon.setOnClickListener { onTreasureBoxClicked(this, item, it) }
        binding.closeIcon.isEnabled = item.status == 1
    }

    fun getImageRes(status: Int): Int {
        // Any status other than 1 or 2 falls back to the same result as status 0, here and in the
        // other lookups.
        return when (status) {
            0 -> R.drawable.wheelEdge
            1 -> R.drawable.wheelCorner
            2 -> R.drawable.wheelSelector
            else -> R.drawable.wheelEdge
        }
    }

    fun getButtonIconRes(status: Int): Int {
        return when (status) {
            0 -> R.drawable.wheelArrowUp
            1 -> R.drawable.wheelClaimButton
            2 -> R.drawable.wheelTrack
            else -> R.drawable.wheelArrowUp
        }
    }

    fun getItemBackgroundRes(status: Int): Int {
        return when (status) {
            0 -> R.drawable.wheelBoxBgDefault
            1, 2 -> R.drawable.wheelBoxBgActive
            else -> R.drawable.wheelBoxBgDefault
        }
    }

    fun getButtonLabel(status: Int, times: Int): String {
        return when (status) {
            0 -> context.resources.getString(R.string.wheelCancelText, times)
            1 -> context.resources.getString(R.string.wheelConfirmText)
            2 -> context.resources.getString(R.string.wheelUnitText)
            else -> context.resources.getString(R.string.wheelCancelText)
        }
    }

    fun getTextColorRes(status: Int): Int {
        return when (status) {
            0 -> R.color.colorWheelText
            1 -> R.color.colorWheelLine
            2 -> R.color.colorWheelFill
            else -> R.color.colorWheelText
        }
    }

    companion object {
        fun onTreasureBoxClicked(adapter: TreasureBoxAdapter, item: StepStatus, view: View) {
            // When the adapter was built with a null listener, the safe call makes a click do
            // nothing.
            adapter.clickListener?.onClaim(item.needTimes)
        }
    }
}
