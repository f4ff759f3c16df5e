package app.webview2

import CalleLin.DebugBuildCheck
import app.ticket.CityAdapter
import app.ads.events.Analytics
import android.os.Build
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.base.HintDialogActivity
import app.coin.dialog.AdsBlocker
import app.ads2.FlagHolder
import databinding.ActivityAdDemoBinding
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.text.StringDecoder
import app.util.StatusBarUtils
import app.ticket2.TicketViewModel

class AdDemoActivity : HintDialogActivity() {

    // override
    override val binding by lazy { ActivityAdDemoBinding.inflate(layoutInflater) }
    override fun getScreenName(): String { return StringDecoder.decode("", "") }
    override fun createController() = viewModel

    private val viewModel: TicketViewModel by viewModels()
    val adapter by lazy {
        CityAdapter(this)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun setupContent() {
        val firstExtra = intent.getStringExtra(StringDecoder.decode("", ""))
        val secondExtra = intent.getStringExtra(StringDecoder.decode("", ""))

        viewModel.searchTickets(firstExtra, secondExtra)
        StatusBarUtils.setLightStatusBar(this, true)
        binding.backButton.setOnClickListener { finish() }

        binding.recyclerView.adapter = adapter


        lifecycleScope.launch {
            viewModel.ticketResults.collect { tickets ->
                tickets?.let {
                    adapter.submitList(it)
                }
            }
        }

        if (FlagHolder.isAdEnabled() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            lifecycleScope.launch {
                delay(2000)
                loadAd()
            }
        }
    }


    fun loadAd() {
        AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {

                Analytics.logLoad(getScreenName() + StringDecoder.decode("", ""));

                AdSlotManager.getInstance().clearAd(1020);
                adFlyweight.show(
                    this@AdDemoActivity,
                    binding.rootLayout,
                    object : AdEventListener {
                        override fun onAdError(adError: ApiError) {
                            Analytics.logError(
                                getScreenName() + StringDecoder.decode("", "")
                            )
                        }

                        override fun onAdClicked() {
                            Analytics.logClick(
                                getScreenName() + StringDecoder.decode("", ""));
                        }

                        override fun onAdLoaded() {
                            Analytics.logClose(
                                getScreenName() + StringDecoder.decode("", ""))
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
                            Analytics.logImpression(
                                getScreenName() + StringDecoder.decode("", "")
                            )
                        }
                    }
                )
            }
            override fun onAdFailed() {
                Analytics.logLoad(getScreenName() + StringDecoder.decode("", ""));
            }
        }, scope = lifecycleScope);
    }
}
