package app.address

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.text.StringDecoder
import neo.android.ctscroge.tjb.R

/**
 * 适配器
 * 数据项: 图标、标题、标签列表
 */
class SpotAdapter(
    private val spots: List<TagItem>
) : RecyclerView.Adapter<SpotAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.spot_icon)
        val title: TextView = itemView.findViewById(R.id.spot_title)
        val tags: LinearLayout = itemView.findViewById(R.id.spot_tags)

        init {
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION ) {
                    val intent = Intent(itemView.context, StatusActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), pos)
                    itemView.context.startActivity(intent)
                }
            }
        }

        fun bind(spot: TagItem) {
            icon.setImageResource(spot.icon)
            title.text = spot.description

            // 清空旧标签
            tags.removeAllViews()

            // 动态添加标签TextView
            spot.tags.forEach { label ->
                val tagView = TextView(itemView.context).apply {

                    text = label
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    textSize = 10f

                    background = ContextCompat.getDrawable(this.context, R.drawable.bg_spot_tag)
                    setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = dpToPx(8)
                    }
                }
                tags.addView(tagView)
            }
        }

        private fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_spot, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(spots[position])
    }

    override fun getItemCount(): Int = spots.size
}
