package app.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.GroupMessageItemBinding
import app.util.setGone
import app.util.setVisible
import coil.load
import inbox.MessageClickListener as OnMessageClickListener
import com.b.w.mobile.ui.gchat.R

class GroupMessageAdapter(
    context: Context, val iconRes: Int, val onChatRPClickListener: OnMessageClickListener
) : BaseListAdapter<GroupMessage, GroupMessageItemBinding>(context) {

    fun setItemType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun bindItem(
        viewBinding: GroupMessageItemBinding, data: GroupMessage
    ) {
        if (data.npcFace.isNullOrEmpty()) {
            viewBinding.avatarView.setImageResource(iconRes)
        } else {
            viewBinding.avatarView.load(data.npcFace)
        }
        viewBinding.nameView.text = data.name
        viewBinding.actionView.setOnClickListener(null)

        when (data.type) {
            1 -> {
                viewBinding.textView.setVisible()
                viewBinding.actionView.setGone()
                viewBinding.pictureView.setGone()

                viewBinding.textView.text = data.text
            }

            2 -> { // 红包
                viewBinding.textView.setGone()
                viewBinding.pictureView.setGone()
                viewBinding.actionView.setVisible()

                viewBinding.actionView.setImageResource(
                    R.drawable.ic_red_packet
                )
                viewBinding.actionView.setOnClickListener {
                    onChatRPClickListener.onMessageClick(data.id!!, items.indexOf(data))
                }
            }

            6 -> {
                viewBinding.textView.setGone()
                viewBinding.actionView.setVisible()
                viewBinding.pictureView.setGone()

                viewBinding.actionView.setImageResource(
                    R.drawable.ic_red_packet_opened
                )
            }

            3 -> {
                viewBinding.textView.setGone()
                viewBinding.actionView.setGone()
                viewBinding.pictureView.setVisible()

                viewBinding.pictureView.load(data.descUrl)
            }

            else -> {
                viewBinding.textView.setGone()
                viewBinding.pictureView.setGone()
                viewBinding.actionView.setGone()
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): GroupMessageItemBinding {
        return GroupMessageItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
