package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.base.ConfiguredListAdapter
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster
import databinding.RewardAdDialogBinding
import tasks.AdTaskResult

/**
 * The reward-ad dialog of the plainer variants: each reward video (slot 2000) claims the ad task; once the hour's
 * count reaches five, claiming closes it and hands the chosen balance to [stateHolder].
 */
class RewardAdDialog4 : ConfiguredListAdapter<RewardAdDialogBinding>() {
    private var walletItem: CoinBalance? = null

    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.85f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdDialogBinding =
        RewardAdDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        walletItem = parseSubItem(arguments?.getString(StringDecoder.decode("", "")))
        showProgress()
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.claimButton.setOnClickListener {
            if (WalletManager.adCount() >= WalletManager.getMaxCount()) {
                dismissAllowingStateLoss()
                stateHolder?.onWalletItemSelected(walletItem)
                return@setOnClickListener
            }
            notifyHostCloseAction()
            AdSlotManager.getInstance().loadAds(2000, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    val act = activity ?: return
                    notifyHostAddAction()
                    adFlyweight.show2(act, binding.rootLayout, object : AdEventListener {
                        override fun onAdLoaded() {}
                        override fun onAdClicked() {}
                        override fun onAdError(adError: ApiError) = notifyHostAddAction()
                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
                            TaskRepository.claimTask(StringDecoder.decode("", ""), AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
                    })
                }

                override fun onAdFailed() {
                    notifyHostAddAction()
                    Logger.log("gL6T2YqIh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                }
            }, scope = lifecycleScope)
        }
        MessageBus.get(DelayedTaskQueue::class.java).register<AdTaskResult>(this, AdTaskResult::class.java.name) { showProgress() }
    }

    private fun showProgress() {
        val count = WalletManager.adCount()
        val total = WalletManager.getMaxCount()
        binding.countText.text = count.toString()
        binding.totalText.text = "/$total"
        binding.progressBar.progress = count.coerceAtMost(total) * 100 / total
    }
}
