package com.b.w.mobile.ui.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ads.AdSlotManager
import app.ads2.AdDialogFragment
import app.ads2.AdPromptDialog
import app.ads2.AnimatedDialogFragment
import app.ads2.BannerRewardAdDialog
import app.ads2.CountdownDialogFragment
import app.ads2.InterstitialAdActivity
import app.ads2.RewardDialog
import app.ads2.RewardDialogFragment2
import app.ads2.RewardAdDialogFragment
import app.base.BaseBindingDialogFragment
import app.base.ConfiguredListAdapter
import app.base.VoidAction
import app.coin.dialog.CoinDialogBase
import app.coin.dialog.CoinRewardDialog
import app.coin.dialog.CoinRewardDialog2
import app.coin.dialog.CoinTaskDialog
import app.coin.dialog.RewardDialogFragment
import app.ui.loading.LoadingDialogFragment2
import app.report.AdEventReporter
import app.text.StringDecoder
import app.ui.loading.ClearProgressDialog
import app.ui.loading.DimProgressDialogAlt
import app.ui.loading.LoadingDialogFragment
import app.ui.loading.LoadingSoundDialogFragment
import app.ui.loading.ProgressDialogFragment
import app.ui.loading.DimProgressDialog
import ad.gather.config.AppContext
import app.util.setGone
import app.wallet.CashConfirmDialog
import app.wallet.CashDialogFragment
import app.wallet.CashNumDialogFragment
import app.wallet.RewardAdDialog
import app.wallet.RewardAdDialog2
import app.wallet.RewardAdDialog4
import app.wallet.RewardAdFragment
import app.wallet.WithdrawDialogFragment
import envcheck.AccountHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The dialogs to show, picked per user variant (AccountHolder.getVariant). */
object DialogFactory {
fun createProgressDialog(): BaseBindingDialogFragment<*> {
    return when (getUserLevel()) {
        StringDecoder.decode("", "") -> ClearProgressDialog()
        StringDecoder.decode("", "") -> DimProgressDialogAlt()
        StringDecoder.decode("", "") -> LoadingDialogFragment()
        StringDecoder.decode("", "") -> LoadingSoundDialogFragment()
        StringDecoder.decode("", "") -> DimProgressDialog()
        StringDecoder.decode("", "") -> ProgressDialogFragment()
        else -> LoadingSoundDialogFragment()
    }
}

fun createCoinDialog(coinNum: Int, taskPosition: String? = null): CoinDialogBase<*> {
    return when {
        getUserRegion() == StringDecoder.decode("", "") -> CoinRewardDialog.newInstance(coinNum, taskPosition)
        else -> RewardDialogFragment.newInstance(coinNum, taskPosition)
    }
}


fun createTaskDialog(taskPosition: String, novice: Boolean = false): CoinDialogBase<*> {
    return when {
        getUserRegion() == StringDecoder.decode("", "") -> CoinTaskDialog.Factory.newInstance(taskPosition, novice)
        else -> CoinRewardDialog2.FACTORY.newInstance(taskPosition, novice)
    }
}

// The games' and messages' names for the task reward dialog of a position
fun createRewardDialog(tag: String): CoinDialogBase<*> = createTaskDialog(tag)

fun createConfirmDialog(tag: String): CoinDialogBase<*> = createTaskDialog(tag)

fun createTaskRewardDialog(type: String): CoinDialogBase<*> = createTaskDialog(type)


fun createAnimatedDialog(): ConfiguredListAdapter<*> {
    val adFragment: ConfiguredListAdapter<*> = run {
        when (getUserLevel()) {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") -> RewardAdDialog4()
            StringDecoder.decode("", "") -> RewardAdDialog()
            else -> RewardAdFragment()
        }
    }
    return adFragment
}

fun createFallbackTask(): ConfiguredListAdapter<*> {
    val adFragment: ConfiguredListAdapter<*> = RewardAdDialog2()
    return adFragment
}

fun createRewardDialog(): BaseBindingDialogFragment<*> {
    val luckDialog = when (getUserLevel()) {
        StringDecoder.decode("", "") -> RewardAdDialogFragment.create(false)
        StringDecoder.decode("", "") -> AdDialogFragment()
        StringDecoder.decode("", "") -> CountdownDialogFragment()
        StringDecoder.decode("", "") -> RewardDialog()
        StringDecoder.decode("", "") -> app.ads2.RewardAdDialog()
        StringDecoder.decode("", "") -> app.reward.RewardDialogFragment()
        else -> {
            val context = AppContext.appContext!!
            val newClass: BaseBindingDialogFragment<*> = when (context.packageName) {
                StringDecoder.decode("", "") -> RewardDialogFragment2()
                else -> RewardDialog()
            }

            newClass
        }
    }
    return luckDialog
}

fun createDefaultDialog(): BaseBindingDialogFragment<*> {
    return LoadingDialogFragment2()
}

fun createCashDialog(cashNum: String?): BaseBindingDialogFragment<*> {
    return when (getUserLevel()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> CashConfirmDialog.create(cashNum)
        StringDecoder.decode("", "") -> CashDialogFragment.create(cashNum)
        else -> CashNumDialogFragment.create(cashNum)
    }
}

fun dpToPx(context: Context, scale: Float): Int {
    return (scale * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun getUserLevel(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserRegion(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserGroup(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserSegment(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserStatus(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserScope(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserBucket(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserTag(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserRank(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}

fun getUserTier(): String? {
    AdEventReporter.getInstance().report()
    return AccountHolder.getVariant()
}


fun showFloatingBadge(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1_000)


        val parent = activity.window.decorView as? FrameLayout ?: return@launch


        try {
            val binding = app.overlay.RewardDialogFragment.inflate(LayoutInflater.from(activity))
            val vb = binding.root
            val layoutParams =
                FrameLayout.LayoutParams(
                    activity.resources.getDimension(R.dimen.overlay_width).toInt(),
                    activity.resources.getDimension(R.dimen.overlay_height).toInt()
                )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
            vb.layoutParams = layoutParams

            parent.addView(binding.root)
            delay(3_000)
            binding.root.setGone()
        } catch (e: Throwable) {

        }
    }
}
fun showTextHint(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1_000)


        val parent = activity.window.decorView as? FrameLayout ?: return@launch
        if (getUserRegion() == StringDecoder.decode("", "")) {
            val text = TextView(activity)
            val layoutParams =
                FrameLayout.LayoutParams(
                    dpToPx(activity, 246f),
                    dpToPx(activity, 67f)
                )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.topMargin = dpToPx(activity, 100f)
            val padding = dpToPx(activity, 10f)
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = layoutParams
            text.setTextColor(0xFFFFFFFF.toInt())
            text.gravity = Gravity.CENTER
            text.text = StringDecoder.decode("", "")
            text.textSize = 16f
            text.compoundDrawablePadding = padding
            text.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.hint_icon,
                0,
                0,
                0
            )
            text.setBackgroundResource(R.drawable.hint_background)
            text.visibility = View.VISIBLE
            parent.addView(text)
            return@launch
        }


        try {
            val binding = app.overlay.HintOverlayBinding.inflate(LayoutInflater.from(activity))
            val vb = binding.root
            val layoutParams =
                FrameLayout.LayoutParams(
                    activity.resources.getDimension(R.dimen.overlay_width).toInt(),
                    activity.resources.getDimension(R.dimen.overlay_height).toInt()
                )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
            vb.layoutParams = layoutParams

            parent.addView(binding.root)
            delay(3_000)
            binding.root.setGone()
        } catch (e: Throwable) {

        }
    }
}


fun createNoviceDialog(isNovice: Boolean = false): BaseBindingDialogFragment<*> {
    return when (getUserScope()) {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") -> WithdrawDialogFragment.create(isNovice)

            StringDecoder.decode("", "") -> app.wallet.CoinWidgetFragment()
            StringDecoder.decode("", "") -> app.wallet.CoinRewardFragment()
            else -> app.wallet.CoinWidgetFragment()
        }
}

fun showDialogByState(fragmentManager: FragmentManager, activity: FragmentActivity, adView: ViewGroup, onDialogCloseDismissListener: VoidAction? = null) {
    when (getUserLevel()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().preloadAd(2001)
            AdSlotManager.getInstance().preloadAd(1022)
            activity.lifecycleScope.launch {
                val dialog = createRewardDialog()
                dialog.show(fragmentManager, StringDecoder.decode("", ""))
            }
        }

        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().preloadAd(2002)
            activity.lifecycleScope.launch {
                val dialog = createRewardDialog()
                dialog.show(fragmentManager, StringDecoder.decode("", ""))
            }
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().preloadAd(2006)
            val dialog = createRewardDialog()
            dialog.setOnDialogCloseListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().preloadAd(1023)
            activity.lifecycleScope.launch {
                delay(5_000)
                AdSlotManager.getInstance().preloadAd(2002)
            }
            val dialog = createRewardDialog()
            dialog.setOnDialogCloseListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }

        else -> {
            AdSlotManager.getInstance().preloadAd(2001)
            AdSlotManager.getInstance().preloadAd(1022)
            val dialog = createRewardDialog()
            dialog.setOnDialogCloseListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}

fun showFragmentByState(activity: FragmentActivity) {
    when (getUserLevel()) {
        StringDecoder.decode("", "") -> {
            AnimatedDialogFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }

        StringDecoder.decode("", "") -> {
            BannerRewardAdDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }

        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> {
            activity.startActivity(Intent(activity, InterstitialAdActivity::class.java))
        }

        StringDecoder.decode("", "") -> {
            RewardAdDialogFragment.create(true).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        else -> {
            AdPromptDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
}
}
