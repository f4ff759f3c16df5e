package messages

import app.ads.events.Analytics
import app.base.BaseListAdapter as BaseBindingAdapter
import app.inbox.ConversationItem
import app.inbox.MessageDetailActivity
import databinding.ItemViewBinding
import app.text.StringDecoder
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MessageAdapter(context: Context): BaseBindingAdapter<ConversationItem, ItemViewBinding>(context) {
  override fun createBinding(parent: ViewGroup, type: Int): ItemViewBinding {
    return ItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
  }

  override fun bindItem(binding: ItemViewBinding, item: ConversationItem) {
    binding.apply {
      icon.setImageResource(item.icon)
      name.text = item.name
      lastMessage.text = highlightText(item.lastMessage)

      root.setOnClickListener { openItem(item, it) }
    }
  }

  private fun openItem(data: ConversationItem, view: View) {
    Analytics.reportEventI(
      StringDecoder.decode("", "")
    )
    MessageDetailActivity.start(
      data.name,
      data.icon,
      items.indexOf(data),
      context
    )
  }

  // Colors every part of the text from an opening marker through the following closing marker.
  fun highlightText(text: String): SpannableString {
    val spannableString = SpannableString(text)

    var endMarkerIndex = 0
    while (true) {
      val startMarkerIndex = text.indexOf(
        StringDecoder.decode("", ""),
        endMarkerIndex
      )
      endMarkerIndex = text.indexOf(
        StringDecoder.decode("", ""),
        startMarkerIndex
      )

      if (startMarkerIndex < 0 || endMarkerIndex < 0) {
        return spannableString
      }

      spannableString.setSpan(
        ForegroundColorSpan(
          Color.parseColor(
            StringDecoder.decode("", "")
          )
        ),
        startMarkerIndex,
        endMarkerIndex + 1,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
    }
  }
}
