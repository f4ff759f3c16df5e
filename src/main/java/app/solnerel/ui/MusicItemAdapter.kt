package app.solnerel.ui

import databinding.MusicTimerItemBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import app.base.BaseListAdapter
import app.text.StringDecoder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.R
import com.mob.ui.solnerel.SolneRelActivity2

class MusicItemAdapter(context: Context) : BaseListAdapter<MusicItem?, MusicTimerItemBinding>(context) {
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): MusicTimerItemBinding {
        return MusicTimerItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    override fun bindItem(
        viewBinding: MusicTimerItemBinding,
        data: MusicItem?
    ) {
        viewBinding.coverImage.apply {
            val radius = this@MusicItemAdapter.context.resources.getDimension(R.dimen.music_item_corner_radius)
            load(data?.img1) { transformations(RoundedCornersTransformation(radius, radius, radius, radius)) }
        }
        viewBinding.apply {
            titleText.text = data?.title
            timeText.text = data?.time
            root.setOnClickListener {
                context.startActivity(Intent(context, SolneRelActivity2::class.java).apply {
                    putExtra(
                        StringDecoder.decode("", ""),
                        data?.toJson().toString()
                    )
                })
            }
        }
    }
}
