package app.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.account.UserSession
import app.base.BaseListAdapter
import app.util.setGone
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as BuilderAppender2
import app.wallet.databinding.RateItemBinding

class RateAdapter(
    context: Context
) : BaseListAdapter<RateTier, RateItemBinding>(context) {

    override fun bindItem(viewBinding: RateItemBinding, data: RateTier) = with(viewBinding) {
        val builder = StringBuilder()
        BuilderAppender2.append(builder, data.level, "RRw=\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        titleText.text = builder.append(data.cnt)
            .append(StringDecoder.decode("", "")).toString()
        percentText.text = "${data.rate}%"

        if (UserSession.getLoginCount() >= data.cnt) {
            if (items.indexOf(data) != items.size - 1 && UserSession.getLoginCount() < items[items.indexOf(data) + 1].cnt) {
                titleText.setTextColor(Color.parseColor( StringDecoder.decode("", "") ))
                percentText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            } else if (items.indexOf(data) == items.size - 1) {
                titleText.setTextColor(Color.parseColor( StringDecoder.decode("", "") ))
                percentText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
        }

        val mostCurrentItemPosition = items.indexOf(data)

        if (mostCurrentItemPosition == items.size - 1) {
            setGone(badgeView)
            if (UserSession.getLoginCount() >= data.cnt) {
                titleText.highlightTextColor()
                percentText.highlightTextColor()
            }
        } else if (UserSession.getLoginCount() >= data.cnt && UserSession.getLoginCount() < items[items.indexOf(data) + 1].cnt) {
            titleText.highlightTextColor()
            percentText.highlightTextColor()
        }
    }

    private fun TextView.highlightTextColor() {
        setTextColor(Color.parseColor(StringDecoder.decode("", "")))
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): RateItemBinding {
        return RateItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
