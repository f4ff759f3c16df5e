package com.b.w.mobile.ui.crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.crossword.CellInfo
import app.crossword.CellState
import app.databinding.WordItemBinding

/** The level strip: each level's number, the current one selected, the ones still ahead dimmed. */
class CrosswordItemAdapter(context: Context) : BaseListAdapter<CellInfo, WordItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): WordItemBinding =
        WordItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: WordItemBinding, data: CellInfo) {
        viewBinding.wordText.text = data.levelInt.toString()
        viewBinding.container.isSelected = data.levelStatus == CellState.CURRENT
        viewBinding.container.alpha = if (data.levelStatus == CellState.UNANSWERED) 0.5f else 1f
    }
}
