package app.coin.dialog

import ads.events.LinkSpan as ClickableLinkSpan
import android.view.View

internal class CoinSpan(color: Int) : ClickableLinkSpan(color) {

    override fun onClick(widget: View) {
    }
}
