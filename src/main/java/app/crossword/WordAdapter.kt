package app.crossword

import app.databinding.WordItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter

class WordAdapter(context: Context) : BaseListAdapter<String, WordItemBinding>(context) {
    override fun bindItem(viewBinding: WordItemBinding, data: String) {
        viewBinding.apply {
            wordText.text = data
            container.setOnClickListener { listItemClickListener?.onItemClick(data) }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WordItemBinding {
        return WordItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
