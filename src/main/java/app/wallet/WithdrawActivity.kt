package app.wallet

import ads.flyweight.AdEventListener
import ads.LoadedAd
import ads.flyweight.ParamChecks
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.ActivityCallback
import ads.errors.ApiError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdLoadListener
import app.log.Logger
import tags.Tags
import app.bus.DelayedTaskQueue
import app.bus.MessageBus

class WithdrawActivity : BaseActivity(R.layout.activity_withdraw) {

    private val viewModel: WithdrawViewModel by viewModels()
    private lateinit var binding: ActivityWithdrawBinding

    /**
     * Starts the animator after a short delay
     */
    fun startAfterDelay(animator: ValueAnimator) {
        animator.apply {
            lifecycleScope.launch {
                delay(500L)
                start()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding = ActivityWithdrawBinding.bind(findViewById(R.id.main))

        setupAds()
    }

    /**
     * Sets up advertising
     */
    private fun setupAds() {
        val coinListener = CoinBalance(binding) { viewModel.getUserCoins() }

        attachActivityCallback(ActivityAdAttacher(coinListener))
        attachAdListener(AdLoadListenerImpl(this@WithdrawActivity, coinListener))
    }

    private class ActivityAdAttacher(private val coinBalance: CoinBalance) : ActivityCallback {
        override fun onActivityReady(activity: FragmentActivity) {
            val provider = CoinValueProvider(coinBalance.balance)
            val queue = MessageBus.instance.getService(DelayedTaskQueue::class.java)
            queue.schedule(CoinValueProvider::class.java.name, provider, 0L)
        }
    }

    private class AdLoadListenerImpl(
        private val activity: WithdrawActivity,
        private val coinBalance: CoinBalance
    ) : AdLoadListener {

        override fun onAdLoaded(adFlyweight: LoadedAd) {
            adFlyweight.show2(
                activity,
                activity.binding.adContainer,
                object : AdEventListener {
                    override fun onAdClicked() {}
                    override fun onAdError(adError: ApiError) {
                        activity.showLoadFailure()
                        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.TAG)
                    }
                    override fun onAdLoaded() {}
                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        ParamChecks.logReported("", "", uuid, "", "", adId, "", "", requestId)
                        val ctrl = activity.createController()
                        ctrl.recordAdReward(coinBalance, activity)
                    }
                }
            )
        }

        override fun onAdFailed() {
            activity.showLoadFailure()
            Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.TAG)
        }
    }
}
