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
        BuilderAppender2.append(builder, data.label, "RRw=\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        titleText.text = builder.append(data.count)
            .append(StringDecoder.decode("", "")).toString()
        percentText.text = "${data.rate}%"

        if (UserSession.loginCount >= data.count) {
            if (items.indexOf(data) != items.size - 1 && UserSession.loginCount < items[items.indexOf(data) + 1].count) {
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
            if (UserSession.loginCount >= data.count) {
                titleText.highlightTextColor()
                percentText.highlightTextColor()
            }
        } else if (UserSession.loginCount >= data.count && UserSession.loginCount < items[items.indexOf(data) + 1].count) {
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
