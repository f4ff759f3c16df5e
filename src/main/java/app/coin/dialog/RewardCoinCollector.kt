package app.coin.dialog

import android.graphics.Color
import android.text.SpannableString
import ads.events.LinkSpan as EventClickSpan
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
            val coinRate = TaskRepository.getConfig().getExchangeRate()
            val coinNum = cashAmount / coinRate.toInt()
            dialog.binding.coinText.text = coinNum.toString()
            val threshold = WalletManager.balance.value
            val coinGain = TaskRepository.targetValue(threshold.toFloat())
            if (coinGain >= coinNum) {
                dialog.binding.hintText.text = StringDecoder.decode("", "")
            } else {
                val msg = StringDecoder.decode("", "") + BigDecimal.valueOf(coinNum.toDouble() - coinGain).setScale(2, RoundingMode.HALF_UP) + StringDecoder.decode("", "") + coinNum + "\u5143"
                val spannable = SpannableString(msg)
                val spannableString = spannable.also { 
                    it.setSpan(object : EventClickSpan(Color.parseColor(StringDecoder.decode("", ""))) {
                        override fun onClick(widget: android.view.View) {
                        }
                    }, 2, spannable.indexOf(StringDecoder.decode("", "")), 33)
                }
                dialog.binding.hintText.text = spannableString
            }
            dialog.binding.progressBar.max = coinNum
            dialog.binding.progressBar.progress = coinGain.toInt()
        }
    }
}
