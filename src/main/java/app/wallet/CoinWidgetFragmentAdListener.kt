package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.text.StringDecoder
import com.b.w.mobile.ui.core.DialogFactory

internal class CoinWidgetFragmentAdListener(coinWidget: CoinWidgetFragment, private val showOnSuccess: Boolean) : AdEventListener {

    private val coinWidget: CoinWidgetFragment

    init {
        this.coinWidget = coinWidget
    }

    public override fun onAdClicked() {
    }

    override fun onAdError(adError: ApiError) {
    }

    public override fun onAdLoaded() {
        coinWidget.hideLoading()
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        if (!showOnSuccess) {
            if (DialogFactory.getUserLevel() != StringDecoder.decode("", "")) {
                return
            }
            // Only go on while the reward count is still below the configured limit
            if (WalletManager.getClaimCount() >= WalletManager.getMaxCount()) {
                return
            }
        }
        CoinWidgetFragment.handleAdReward(coinWidget)
    }
}
