package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ValueCallback2
import app.navigation.PinyinUtils
import app.text.StringDecoder
import app.train.City
import com.b.w.mobile.ui.ui_train.R

/**
 * 1.城市列表adapter
 */
class HeaderItemAdapter(private val dataList: List<City?>, private val headerView: View?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var itemClickListener: ValueCallback2<City>? = null
    private var defaultText = ""

    fun setOnListItemClickListener(onListItemClickListener: ValueCallback2<City>?) {
        itemClickListener = onListItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size + (if (headerView != null) 1 else 0)
    }


    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headerView != null) return TYPE_HEADER
        return TYPE_ITEM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val offset = if (headerView != null) 1 else 0
            val model = dataList[position - offset]
            holder.subtitleView.visibility = View.GONE
            holder.titleView.text = model?.name
            val text = when {
                model?.name?.startsWith(
                    StringDecoder.decode("", "")
                ) == true -> StringDecoder.decode("", "")
                model?.name?.startsWith(
                    StringDecoder.decode("", "")
                ) == true -> StringDecoder.decode("", "")
                else -> model?.name?.let { PinyinUtils.toPinyin(it) }
            }
            if (position == offset) {
                holder.subtitleView.visibility = View.VISIBLE
                holder.subtitleView.text = text
            } else {
                val beforeModel = dataList.getOrNull(position - offset - 1)
                val beforeText = when {
                    beforeModel == null -> {
                        null
                    }
                    beforeModel.name.startsWith(
                        StringDecoder.decode("", "")
                    ) -> StringDecoder.decode("", "")
                    beforeModel.name.startsWith(
                        StringDecoder.decode("", "")
                    ) -> StringDecoder.decode("", "")
                    else -> PinyinUtils.toPinyin(beforeModel.name)
                }
                // 与上一条的分组字母不同（或没有上一条）时显示字母
                if (beforeModel == null || beforeText != text) {
                    holder.subtitleView.visibility = View.VISIBLE
                    holder.subtitleView.text = text
                }
            }
            holder.itemRoot.setOnClickListener {
                if (model != null) {
                    itemClickListener?.onValue(model)
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(headerView!!)
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
            )
        }
    }

    companion object {
        const val TYPE_HEADER = 0  //说明是带有Header的
        const val TYPE_ITEM = 1  //说明是不带有header的
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_city_name)
        val subtitleView: TextView = view.findViewById(R.id.tv_city_letter)
        val itemRoot: View = view.findViewById(R.id.layout_city_item)

    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
