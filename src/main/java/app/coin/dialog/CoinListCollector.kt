package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import app.text.StringDecoder
import app.wallet.WithdrawItem as WalletItemData2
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

        val targetCash = maxItem.cash / TaskRepository.getConfig().getExchangeRate().toInt()
        fragment.binding.countText.text = "$targetCash"

        val currentRate = WalletManager.balance.value.toFloat()
        val progress = TaskRepository.targetValue(currentRate)

        val coinTotal = fragment.coinNum
        val ratio = TaskRepository.getConfig().getExchangeRate()

        if (progress >= targetCash) {
            fragment.binding.messageText.setText(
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
            fragment.binding.messageText.text = spannable
        }

        fragment.binding.progressBar.progress = 0
        fragment.binding.progressBar.max = targetCash
    }
}
