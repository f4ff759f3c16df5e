package app.wallet

import com.b.w.mobile.ui.core.R
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import ads.prefs.AdContainer as TaskRepository
import ads.session.AdClock as ServerClock
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster
import app.util.startOfDay

internal class AdShowEventListener(private val activity: RewardCenterActivity) : AdEventListener {
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecks.check("", "", uuid, "", "", adId, "", "", requestId)
        activity.hideAdProgress()
        TaskRepository.setZeroTime(startOfDay(ServerClock.getServerTime()) + 24 * 60 * 60 * 1000L)
        activity.binding.refreshButton.setImageResource(R.drawable.ic_reward_claimed)
        activity.binding.refreshButton.isEnabled = false
        activity.bounceAnimator.end()
        val dialog =
            TipDialogFragment()
        dialog.onDismissListener = TipDialogActivityCallback(dialog, activity)
        dialog.show(
            activity.supportFragmentManager,
            StringDecoder.decode("", "")
        )
    }

    override fun onAdLoaded() {
        // nothing
    }

    override fun onAdClicked() {
        // nothing
    }

    override fun onAdError(adError: ApiError) {
        Logger.log("g7uj1rmFi8P8g9iVjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
    }
}
