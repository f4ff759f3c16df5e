package app.coin.dialog

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.UserSession
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.wallet.CoinParser
import app.wallet.WalletManager
import app.wallet.WithdrawCallback2
import app.wallet.WithdrawItem
import convert.CashConverter
import app.wallet.WithdrawErrorCode
import app.wallet.WithdrawSuccessEvent
import ads.prefs.AdContainer as TaskRepository
import app.databinding.DialogWithdrawConfirmBinding
import app.bus.MessageBus
import app.bus.DelayedTaskQueue
import app.storage.Preferences as SettingsStore
import java.math.BigDecimal
import app.text.format.StringBuilderAppender as BuilderAppender2
import app.log.Logger
import app.toast.Toaster
import app.toast.Toaster as Toasts

class WithdrawConfirmDialogFragment : BaseBindingDialogFragment<DialogWithdrawConfirmBinding>() {
    override fun getLogTag(): String = StringDecoder.decode("",
        "")

    var amount: BigDecimal? = null
    private val minWithdrawAmount = 0.1 // 최소 출금 금액

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawConfirmBinding {
        return DialogWithdrawConfirmBinding.inflate(inflater, container, false)
    }


    override fun setupViews() {
        val coinJson = SettingsStore.getInstance().getString(
            StringDecoder.decode("", ""), "")
        val coinList = CoinParser.parseCoinList(coinJson)
        val list = coinList?.itemList

        list?.let {
            val loginCount = UserSession.getLoginCount()
            it.forEachIndexed { index, rateTier ->
                // 로그인 횟수를 기준으로 rate 가져오기
                if (index == it.size - 1) {
                    val lastItem = it.get(index)
                    if (loginCount >= lastItem.cnt) {
                        val ktsdp = WalletManager.coinCount.value.toDouble()
                        val btc =  CashConverter.convert(TaskRepository.getConfig(), ktsdp.toFloat())
                        amount = BigDecimal((rateTier.rate.toDouble() * btc)/100)
                        amount = amount?.setScale(2, 1)
                        binding.amountText.text = amount.toString() + ""
                        binding.rateText.text =  buildString {
                            append(StringDecoder.decode("",
                                ""))
                            BuilderAppender2.appendDecoded(this, rateTier.level,
                                "", "")
                            append(rateTier.rate)
                            append("%")
                        }
                    }
                } else  {
                    if (loginCount >= rateTier.cnt && loginCount < it[index+1].cnt) {
                        val ktsdp = WalletManager.coinCount.value.toDouble()
                        val btc =  CashConverter.convert(TaskRepository.getConfig(), ktsdp.toFloat())
                        amount = BigDecimal((rateTier.rate.toDouble() * btc)/100)
                        amount = amount?.setScale(2, 1)
                        binding.amountText.text = amount.toString() + ""
                        binding.rateText.text = buildString {
                            append(StringDecoder.decode("",
                                ""))
                            BuilderAppender2.appendDecoded(this, rateTier.level,
                                "", "")
                            append(rateTier.rate)
                            append("%")
                        }
                    }
                }

            }


        }

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        binding.detailLink.text = Html.fromHtml(StringDecoder.decode(
            "",
            ""))
        binding.detailLink.setOnClickListener { onDetailClick(it) }
    }

    private fun onConfirmClick(view: View) {
        if (amount != null && amount!!.toFloat() < minWithdrawAmount) {
            // 최소 출금 금액 미만인 경우
            Logger.toastDecoded("g6iz1Ie6hO7xgeyDjL+hi5qu0YuICR8B0bSx\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            return
        }
        WalletManager.requestWithdraw(object : WithdrawCallback2 {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {}

            override fun onResult(
                withdrawErrorCode: WithdrawErrorCode,
                msg: String
            ) {
                when(withdrawErrorCode){
                    WithdrawErrorCode.SUCCESS -> {
                        Analytics.logEvent(StringDecoder.decode("",
                            ""))
                        Toasts.show(msg)
                        UserSession.incrementLoginCount()
                        // 출금 성공 이벤트 전송
                        val event = WithdrawSuccessEvent()
                        val queue = MessageBus.get(DelayedTaskQueue::class.java)
                        val name = WithdrawSuccessEvent::class.java.name
                        queue.post(name, event, 0L)
                        dismissAllowingStateLoss()
                    }
                    else ->{
                        Analytics.logEvent(StringDecoder.decode("",
                            ""))
                        Toasts.show(msg)
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }


    private fun onDetailClick(view: View) {
        dismissAllowingStateLoss()
        val dialog = RewardDialogFragment2()
        dialog.show(requireActivity().supportFragmentManager,
            StringDecoder.decode("",
                ""))
    }
}
