package app.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import flyweight.AdInstance
import app.log.Logger as AdReportLogger
import ads.prefs.CoinAmount
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import tasks.AdTaskResult
import app.base.HintDialogActivity
import app.base.AppViewModel as PopupViewModel
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.text.StringDecoder.decode
import display.DisplayUtils as ScreenUtils
import app.toast.Toaster as ToastHelper
import app.util.StatusBarUtils
import app.util.setGone
import app.util.setVisible
import databinding.ActivityRewardPopupBinding
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.LazyThreadSafetyMode

class RewardPopupActivity : HintDialogActivity(), View.OnClickListener, AdLoadListener {

    companion object {

        val EXTRA_COINS = decode("", "")

        val EXTRA_NEED_DOUBLE = decode("", "")

        val EXTRA_TASK_POSITION = decode("", "")

        val EXTRA_FIRST_LOADING = decode("", "")

        const val COIN_THRESHOLD = 100

        fun start(context: Context?, needDouble: Boolean, coins: Int, taskPosition: String, isFirstLoading: Boolean = false) {
            context?.let {
                val intent = Intent(it, RewardPopupActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(EXTRA_COINS, coins)
                intent.putExtra(EXTRA_NEED_DOUBLE, needDouble)
                intent.putExtra(EXTRA_TASK_POSITION, taskPosition)
                intent.putExtra(EXTRA_FIRST_LOADING, isFirstLoading)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                it.startActivity(intent)
            }
        }
    }

    private var needDouble = false
    private var coins = 0
    private var taskPosition = ""
    private var isFirstLoading = false
    private var exitRequested = false
    private var adRequested = false

    private val viewModel: PopupViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRewardPopupBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String {
        return decode("", "")
    }

    override fun createController(): PopupViewModel {
        return viewModel
    }

    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        needDouble = intent?.getBooleanExtra(EXTRA_NEED_DOUBLE, false) ?: false
        coins = intent?.getIntExtra(EXTRA_COINS, 0) ?: 0
        taskPosition = intent?.getStringExtra(EXTRA_TASK_POSITION) ?: decode("", "")
        isFirstLoading = intent?.getBooleanExtra(EXTRA_FIRST_LOADING, false) ?: false
        if (needDouble) {
            needDouble = coins >= COIN_THRESHOLD
        }
        binding.closeButton.setOnClickListener(this)
        binding.doubleButton.setOnClickListener(this)
        updateCoinsText(needDouble)

        if (!isFirstLoading) {
            val adSlotManager = AdSlotManager.getInstance()
            adSlotManager.loadAds(
                1040,
                ScreenUtils.getScreenWidth(this),
                resources.getDimension(R.dimen.reward_ad_height).toInt(),
                object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdInstance) {
                        setVisible(binding.adContainer)
                        adFlyweight.show(this@RewardPopupActivity, binding.adContainer, object : AdEventListener {
                            override fun onAdLoaded() {
                            }

                            override fun onAdError(adError: ApiError) {
                                setGone(binding.adContainer)
                            }

                            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                AdReportLogger.log("", "", uuid, "", "", adId, "", "", requestId)
                                setGone(binding.adContainer)
                            }

                            override fun onAdClicked() {
                            }
                        })
                    }

                    override fun onAdFailed() {
                    }
                },
                lifecycleScope
            )
        }

        // A completed task reopens the popup with the updated coin total.
        MessageBus.get(DelayedTaskQueue::class.java)
            .observe<AdTaskResult>(this, AdTaskResult::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                lifecycleScope.launchWhenResumed {
                    delay(600)
                    coins += it.amount
                    if (isFirstLoading) {
                        start(this@RewardPopupActivity, true, coins, decode("", ""), false)
                    } else {
                        start(this@RewardPopupActivity, false, coins, decode("", ""), false)
                    }
                    finish()
                }
            }
    }

    override fun onAdFailed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        dismissLoading()
        if (!isFirstLoading) {
            ToastHelper.show(decode("", ""))
            needDouble = false
            updateCoinsText(needDouble)
        } else {
            ToastHelper.show(decode("", ""))
            this@RewardPopupActivity.finish()
        }
    }

    fun showDoubleRewardAd() {
        if (exitRequested) {
            finish()
        } else if (adRequested) {
            return
        } else {
            adRequested = true

            showHint(decode("", ""))
            AdSlotManager.getInstance().loadRewardAd(
                2000, listener = this
            )
        }
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        adFlyweight.show(this, binding.adLayout, object : AdEventListener {
            override fun onAdLoaded() {

            }

            override fun onAdError(adError: ApiError) {
                finishWithResult()
            }

            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdReportLogger.log("", "", uuid, "", "", adId, "", "", requestId)

                showHint(decode("", ""))
                TaskRepository.claimTask(taskPosition, AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
            }

            override fun onAdClicked() {

            }
        })
    }

    private fun updateCoinsText(needDouble: Boolean) {
        this.needDouble = needDouble
        if (isFirstLoading) {
            binding.loadingView.visibility = View.INVISIBLE
        }
        val coinsText = if (coins >= COIN_THRESHOLD) {
            String.format(decode("", ""), coins / 10000f)
        } else {
            decode("", "")
        }
        val spannableString = SpannableString(coinsText)
        spannableString.setSpan(AbsoluteSizeSpan(25, true), 0, coinsText.indexOf(" "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.coinsText.text = spannableString
        if (needDouble) {
            binding.doubleButton.setText(R.string.reward_double_button)
        } else {
            binding.doubleButton.setText(R.string.reward_confirm_button)
        }

        if (isFirstLoading) {
            showHint(decode("", ""))
            AdSlotManager.getInstance().loadRewardAd(
                2000, listener = this
            )
        }


    }

    override fun finish() {
        if (!needDouble) {
            if (coins > 0 && !isFirstLoading) {
                MessageBus.get(DelayedTaskQueue::class.java).enqueueDelayed(CoinAmount::class.java.name, CoinAmount(coins), 0)
            }
        }
        super.finish()

        if (!needDouble) {
            if (!isFirstLoading) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showErrorTip()
                }, 200)
            }
        }
    }

    private fun showErrorTip() {
        PromoPopup.showForCurrentActivity(
            R.mipmap.promo_popup_icon,
            R.mipmap.promo_popup_image,
            R.string.promo_popup_title,
            R.string.promo_popup_message, null
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                exitRequested = true
                finish()
            }
            binding.doubleButton -> {
                if (needDouble) {
                    showDoubleRewardAd()
                } else {
                    finish()
                }
            }
        }
    }
}
