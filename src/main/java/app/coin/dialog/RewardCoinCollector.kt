package app.coin.dialog

import android.graphics.Color
import android.text.SpannableString
import ads.events.EventClickSpan
import app.text.StringDecoder
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import ads.prefs.AdContainer as TaskRepository
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

class RewardCoinCollector(private val dialog: CoinRewardDialog2) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val withdrawItem = value.firstOrNull { it.huge }
        if (withdrawItem != null) {
            val cashAmount = withdrawItem.cash
            val coinRate = TaskRepository.instance.rateConfig.rate
            val coinNum = cashAmount / coinRate.toInt()
            CoinRewardDialog2.bindingOf(dialog).coinText.text = coinNum.toString()
            val threshold = WalletManager.threshold.value
            val coinGain = RewardRate.calculate(TaskRepository.instance, threshold.toFloat())
            if (coinGain >= coinNum) {
                CoinRewardDialog2.bindingOf(dialog).hintText.text = StringDecoder.decode("", "")
            } else {
                val msg = StringDecoder.decode("", "") + BigDecimal.valueOf(coinNum.toDouble() - coinGain).setScale(2, RoundingMode.HALF_UP) + StringDecoder.decode("", "") + coinNum + "\u5143"
                val spannable = SpannableString(msg)
                val spannableString = spannable.also { 
                    it.setSpan(object : EventClickSpan(Color.parseColor(StringDecoder.decode("", ""))) {
                        override fun onClick(widget: android.view.View) {
                        }
                    }, 2, spannable.indexOf(StringDecoder.decode("", "")), 33)
                }
                CoinRewardDialog2.bindingOf(dialog).hintText.text = spannableString
            }
            CoinRewardDialog2.bindingOf(dialog).progressBar.max = coinNum
            CoinRewardDialog2.bindingOf(dialog).progressBar.progress = coinGain.toInt()
        }
    }
}
