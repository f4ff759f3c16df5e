package com.mob.ui.noviceaward

import JaldaFen.DayStyle
import ViewBindings3.ItemAwardIconBinding
import app.base.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class AwardIconAdapter(context: Context) :
    BaseListAdapter<DayStyle, ItemAwardIconBinding>(context){

    override fun bindItem(viewBinding: ItemAwardIconBinding, data: DayStyle) {
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.labelText.setText(data.textRes)
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemAwardIconBinding {
        return ItemAwardIconBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    init {
        val list = listOf(
            DayStyle(
                R.drawable.novice_award_icon_1,
                R.string.novice_award_icon_label_1
            ),
            DayStyle(
                R.drawable.novice_award_icon_2,
                R.string.novice_award_icon_label_2
            ),
            DayStyle(
                R.drawable.novice_award_icon_3,
                R.string.novice_award_icon_label_3
            ),
            DayStyle(
                R.drawable.novice_award_icon_4,
                R.string.novice_award_icon_label_4
            )
        )
        submitList(list)
    }
}
