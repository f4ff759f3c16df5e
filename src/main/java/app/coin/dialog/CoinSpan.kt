package app.coin.dialog

import ads.events.ClickableLinkSpan
import android.view.View

internal class CoinSpan(color: Int) : ClickableLinkSpan(color) {

    override fun onClick(widget: View) {
    }
}
