package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import app.text.StringDecoder
import app.wallet.WalletItemData2
import app.wallet.WalletManager
import android.graphics.Color
import android.text.SpannableString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

class CoinListCollector(private val fragment: RewardDialogFragment)
    : FlowCollector<List<WalletItemData2>> {

    override suspend fun emit(value: List<WalletItemData2>) {
        val maxItem = value.firstOrNull { it.huge } ?: return

        val targetCash = maxItem.cash / TaskRepository.config.ratio.toInt()
        fragment.mBinding.countText.text = "$targetCash"

        val currentRate = WalletManager.cashRate.value.toFloat()
        val progress = ProgressCalculator.computeProgress(TaskRepository, currentRate)

        val coinTotal = fragment.coinTotal
        val ratio = TaskRepository.config.ratio

        if (progress >= targetCash) {
            fragment.mBinding.messageText.setText(
                StringDecoder.decode("", "")
            )
        } else {
            val needed = BigDecimal.valueOf(targetCash.toDouble() - progress).setScale(2, RoundingMode.HALF_UP)
            val fullText = StringDecoder.decode("", "") +
                needed +
                StringDecoder.decode("", "") +
                targetCash + "元"
            val spannable = SpannableString(fullText)
            val colorStr = StringDecoder.decode("", "")
            val color = Color.parseColor(colorStr)
            spannable.setSpan(
                CoinSpan(color),
                2,
                spannable.indexOf(StringDecoder.decode("", "")),
                33
            )
            fragment.mBinding.messageText.text = spannable
        }

        fragment.mBinding.progressBar.progress = 0
        fragment.mBinding.progressBar.max = targetCash
    }
}
