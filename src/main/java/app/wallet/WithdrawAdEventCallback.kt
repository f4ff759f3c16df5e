package app.wallet

import ads.errors.ApiError
import app.ads.AdSlotManager
import ads.prefs.AdRequestParams
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks as AdParamChecker
import app.ads.events.Analytics
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R

class WithdrawAdEventCallback(private val activity: WithdrawActivity) : AdEventListener {
    override fun onAdError(adError: ApiError) {
        activity.adLoading = false
        activity.hideLoading()
        Logger.logError(
            "gL6T2YqIh8XQjtaW\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            Toaster
        )
    }

    override fun onAdClicked() {
        if (activity.adLoading) {
            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdParamChecker.checkParams(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        activity.showHint(
            StringDecoder.decode("", "")
        )
        AdRequestParams.fetchAd(
            uuid,
            StringDecoder.decode("", ""),
            slotId,
            platformId,
            adId,
            price,
            adActivityTime,
            RewardListener(activity),
            activity.lifecycleScope
        )
    }

    override fun onAdLoaded() {
        if (activity.adLoading) {
            Analytics.reportAdEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        AdSlotManager.getInstance()
            .reloadAd(
                1040,
                activity.resources
                    .getDimension(R.dimen.Foo8818oFoo).toInt(),
                0
            )
    }
}
