package app.coin.dialog

import ads.events.ClickSpan
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope
import app.ads.AdSlotManager
import app.base.BaseBindingDialogFragment
import app.databinding.DialogCoinTaskBinding
import app.dialogs.showDialog
import app.text.StringDecoder
import app.util.setInvisible
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.CoreUiHelper
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 金币任务对话框
 * 显示收集金币的进度
 */
class CoinTaskDialog : BaseBindingDialogFragment<DialogCoinTaskBinding>()
{
    companion object
    {
        /**
         * 需要完成的任务总次数
         */
        const val TASK_TOTAL_COUNT = 5

        const val AD_LOAD_TIMEOUT = 2000

        /**
         * 进度条更新延迟（毫秒）
         */
        const val PROGRESS_UPDATE_DELAY = 100L

    }

    /**
     * 协程作用域
     */
    private val uiScope: CoroutineScope = MainScope()

    override fun setupViews() {
        // 刷新进度
        refreshProgress()
    }

    private fun refreshProgress() {
        uiScope.launch {
            // 稍作延迟后再刷新
            delay(PROGRESS_UPDATE_DELAY)
            val completedCount = WalletManager.getCompletedTasks()
            // 更新进度条
            val progress = (completedCount * 100) / TASK_TOTAL_COUNT
            binding.progressBar.progress = progress
            // 更新进度文本
            val progressText = getString(R.string.Addd01ddA, completedCount, TASK_TOTAL_COUNT)
            binding.progressText.text = progressText
            // 更新提示文本
            if (completedCount >= TASK_TOTAL_COUNT) {
                binding.hintText.text = StringDecoder.decode("", "")
            } else {
                val remaining = TASK_TOTAL_COUNT - completedCount
                val text = getString(R.string.AdddAd54d0, 0.coerceAtLeast(remaining))
                val stringSpan = SpannableString(text).apply {
                    setSpan(
                        LinkSpan(Color.parseColor(StringDecoder.decode("", ""))),
                        2,
                        indexOf(StringDecoder.decode("", "")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        PrivacySpan(Color.parseColor(StringDecoder.decode("", ""))),
                        indexOf(StringDecoder.decode("", "")) + 3,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                binding.hintText.text = stringSpan
            }
        }
    }

    /**
     * 领取金币
     */
    fun claimCoins(coinNum: Int) {
        uiScope.launch {
            // 显示金币弹窗
            val coinDialog = CoreUiHelper.createCoinDialog(coinNum)
            coinDialog.setRewardListenerCallback(rewardListener)
            coinDialog.setOnDismissListener(createDismissListener())
            onDismissListener = null
            activity?.let {
                val manager = it.supportFragmentManager
                showDialog(
                    "", "", manager,
                    "", "", coinDialog, manager
                )
            }
            notifyHostAddAction()
            notifyHostAffirmAction()
            if (!isNovice) {
                // 非新手模式时直接关闭
                dismissAllowingStateLoss()
            }
        }
    }

    class CountdownTickListener(private val dialog: CoinTaskDialog) : (Interval, Long) -> Unit {
        override fun invoke(timer: Interval, seconds: Long) {
            dialog.binding.count.text = dialog.getString(R.string.DDdd461ddd0, timer.end - timer.count)
        }
    }

    class CountdownFinishListener(private val dialog: CoinTaskDialog) : (Interval, Long) -> Unit {
        override fun invoke(timer: Interval, seconds: Long) {
            dialog.binding.count.setInvisible()
            dialog.binding.claimButton.isClickable = false
            dialog.notifyHostCloseAction()
            AdSlotManager.getInstance().loadAds(AD_LOAD_TIMEOUT, owner = dialog, scope = dialog.lifecycleScope)
        }
    }

    /**
     * 提示文字中的高亮部分，点击不做处理
     */
    private class LinkSpan(textColor: Int) : ClickSpan(textColor) {
        override fun onClick(widget: View) {
        }
    }

    /**
     * 高亮文字，点击不做处理
     */
    class HighlightSpan(textColor: Int) : ClickSpan(textColor) {
        override fun onClick(widget: View) {
        }
    }

    /**
     * 提示文字末尾的高亮部分，点击不做处理
     */
    private class PrivacySpan(textColor: Int) : ClickSpan(textColor) {
        override fun onClick(widget: View) {
        }
    }

}
