package app.webview2

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.base.ValueCallback2
import app.coin.dialog.AdsBlocker
import app.databinding.ActivityTicketBinding
import CalleLin.DebugBuildCheck
import app.text.StringDecoder
import app.ticket.SeatListAdapter as TicketAdapter
import app.ticket2.TicketViewModel
import app.train.SeatInfo
import app.train.TrainInfo
import app.ads2.FlagHolder
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.StatusBarUtils

class TicketDetailActivity : HintDialogActivity() {

    private val viewModel by viewModels<TicketViewModel>()
    private var ticketInfo : TrainInfo? = null
    private val adapter by lazy { TicketAdapter(this) }

    override val binding by lazy { ActivityTicketBinding.inflate(layoutInflater) }

    override fun getScreenName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createController(): TicketViewModel {
        return viewModel
    }

    override fun setupContent() {
        ticketInfo = intent.getSerializableExtra(
            StringDecoder.decode("", "")
        ) as? TrainInfo

        StatusBarUtils.setLightStatusBar(this, true)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = adapter

        adapter.listItemClickListener = object : ValueCallback2<SeatInfo> {
            override fun onValue(value: SeatInfo) {
                viewModel.addTicket(
                    ticketInfo?.number,
                    ticketInfo?.startStation,
                    ticketInfo?.startTime,
                    ticketInfo?.endStation,
                    ticketInfo?.endTime,
                    value.seatPrice,
                    intent.getStringExtra(
                        StringDecoder.decode("", "")
                    ),
                    value.seatType
                )
            }

        }

        binding.startTimeText.text = ticketInfo?.startTime
        binding.endTimeText.text = ticketInfo?.endTime
        binding.numberText.text = ticketInfo?.number
        binding.startStationText.text = ticketInfo?.startStation
        binding.endStationText.text = ticketInfo?.endStation
        binding.diachronicText.text = ticketInfo?.diachronic

        // keep only the first entry of each seat type
        ticketInfo?.tables?.let {
            val filteredList = mutableListOf<SeatInfo>()
            val seenValues = mutableSetOf<String?>()
            for (item in it) {
                if (seenValues.add(item.seatType)) {
                    filteredList.add(item)
                }
            }
            adapter.submitList(filteredList)
        }

        if (FlagHolder.isEnabled() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            lifecycleScope.launch {
                delay(2000L)
                loadInterstitialAd()
            }
        }

        adapter.setSelectListener(object : TicketAdapter.SelectListener {
            override fun onSelect(data: SeatInfo) {
                ticketInfo?.price = data.seatPrice.toString()
                ticketInfo?.tablesItemTicketNum = data.seatCountNum
                TicketWebActivity.start(this@TicketDetailActivity, ticketInfo)
            }
        })

    }

    private fun loadInterstitialAd() {
        AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
            override fun onAdFailed() {
                Analytics.reportEventJ(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                );
            }

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                Analytics.reportEventJ(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                )
                AdSlotManager.getInstance().refreshAd(1020)

                adFlyweight.show2(this@TicketDetailActivity, binding.adContainer, object : AdEventListener {
                    override fun onAdClicked() {
                        Analytics.reportEventI(
                            getScreenName() + StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }

                    override fun onAdError(adError: ApiError) {
                        Analytics.reportEventK(
                            getScreenName() + StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }

                    override fun onAdLoaded() {
                        Analytics.reportEventL(
                            getScreenName() + StringDecoder.decode(
                                "",
                                ""
                            )
                        )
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
                        Analytics.reportEventM(
                            getScreenName() + StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }

                })
            }

        }, scope = lifecycleScope)
    }

}
