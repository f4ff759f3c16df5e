package app.webview2

import android.os.Build
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.errors.ApiError
import app.ads.events.Analytics
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.base.HintDialogActivity as BaseActivity
import app.coin.dialog.AdsBlocker
import CalleLin.DebugBuildCheck
import app.text.StringDecoder
import app.ticket.RoutePointAdapter
import app.ticket2.TicketViewModel as TrainHistoryViewModel
import app.ads2.FlagHolder
import app.webview2.databinding.ActivityTrainResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.StatusBarUtils

class TrainResultActivity : BaseActivity() {
    override fun createController(): TrainHistoryViewModel {
        return viewModel
    }

    fun createBinding(): ActivityTrainResultBinding {
        return binding
    }

    private val viewModel: TrainHistoryViewModel by viewModels()
    override val binding by lazy {
        ActivityTrainResultBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        RoutePointAdapter(this)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun setupContent() {
        val trainDate = intent.getStringExtra(
            StringDecoder.decode("", "")
        )
        val trainNumber = intent.getStringExtra(
            StringDecoder.decode("", "")
        )

        binding.trainNumberText.text = trainNumber
        binding.trainDateText.text = trainDate

        createController().searchTickets(trainDate, trainNumber)
        lifecycleScope.launch {
            viewModel.ticketResults.collect { results ->
                if (results != null) {
                    val ticket = results.filter {
                        it.stationTrainCode == trainNumber
                    }.getOrNull(0)
                    createController().updateTicketSeat(trainDate, ticket?.trainNo)
                }
            }
        }
        StatusBarUtils.setLightMode(activity = this, isLightMode = true)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            viewModel.historyFlow.collect { schedules ->
                schedules?.let {
                    adapter.submitList(it)
                    // Save to history unless this train is already recorded there
                    if (it.isNotEmpty() && createController().loadHistory()?.any { item ->
                        item.trainNumber == trainNumber
                    } != true) {
                        trainNumber?.let { it1 ->
                            createController().saveHistory(
                                it1,
                                it.first().startStationName,
                                it.first().endStationName
                            )
                        }
                    }
                }
            }
        }
        if (FlagHolder.isEnabled() && !DebugBuildCheck.isDebug() && !AdsBlocker.isBlocked()) {
            lifecycleScope.launch {
                delay(2000)
                showSplashAd()
            }
        }
    }

    private fun showSplashAd() {
        AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
                override fun onAdFailed() {
                    Analytics.reportEventF(getScreenName() + StringDecoder.decode(
                        "", ""))
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    Analytics.reportEventF(getScreenName() + StringDecoder.decode(
                        "", ""))
                    AdSlotManager.getInstance().refreshAd(1020)
                    adFlyweight.show2(this@TrainResultActivity, binding.adContainer, object : AdEventListener {
                        override fun onAdClicked() {
                            Analytics.reportEventI(getScreenName() + StringDecoder.decode(
                                "", ""))
                        }

                        override fun onAdError(adError: ApiError) {
                            Analytics.reportEventJ(getScreenName() + StringDecoder.decode(
                                "", ""))
                        }

                        override fun onAdLoaded() {
                            Analytics.reportEventH(getScreenName() + StringDecoder.decode(
                                "", ""))
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            Analytics.reportEventK(getScreenName() + StringDecoder.decode(
                                "", ""))
                        }
                    })
                }
            }, scope = lifecycleScope)
    }
}
