package app.webview2

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.address.PoiResultListener
import app.address.Station
import app.base.HintDialogActivity
import app.base.ValueCallback2
import app.coin.dialog.AdsBlocker
import app.databinding.ActivityPoiSearchBinding
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.navigation.MapChooserDialog
import app.text.StringDecoder
import app.ticket.IndexedItemAdapter
import app.ticket2.PoiSearchViewModel
import app.util.StatusBarUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PoiSearchActivity : HintDialogActivity(), PoiResultListener {

    override val binding get() = viewBinding
    val viewBinding: ActivityPoiSearchBinding by lazy {
        ActivityPoiSearchBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { IndexedItemAdapter(this) }
    private val dataHolder by lazy { MapChooserDialog() }

    private val controller: PoiSearchViewModel by viewModels()

    override fun getScreenName() = screenName
    val screenName: String
        @JvmName("screenNameText") get() = StringDecoder.decode("", "")

    override fun setupContent() {
        StatusBarUtils.setStatusBarLight(this, true)
        viewBinding.backButton.setOnClickListener { finish() }

        val city = intent.getStringExtra(StringDecoder.decode("", ""))
        city?.let { loadPoisByCity(it) }

        viewBinding.recyclerView.adapter = adapter
        adapter.listItemClickListener = object : ValueCallback2<Station> {
            override fun onValue(t: Station) {
                dataHolder.newInstance(
                    t.name,
                    t.latitude,
                    t.longitude
                ).show(supportFragmentManager, StringDecoder.decode("", ""))
            }
        }

        if (FlagHolder.isEnabled() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            // Load the ad a short while after the screen has been set up
            lifecycleScope.launch {
                delay(2000)
                loadAd()
            }
        }
    }

    override fun onResult(poiResultDataList: List<Station>?, page: Int) {
        viewBinding.resultCount.text = StringDecoder.decode("", "") + poiResultDataList?.size + StringDecoder.decode("", "")
        poiResultDataList?.let {
            adapter.submitList(it)
        }
    }

    fun loadPoisByCity(city: String) {
        controller.searchPoi(
            StringDecoder.decode("", ""),
            city, StringDecoder.decode("", ""), 1, this
        )
    }

    fun loadAd(){
        // Slot 1020 is shown in the ad container at the bottom of the screen
        AdSlotManager.getInstance().loadAds(1020, listener = object: AdLoadListener {
            override fun onAdFailed() {
                Analytics.reportEventE(screenName + StringDecoder.decode("", ""))
            }

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                Analytics.reportEventE(screenName + StringDecoder.decode("", ""))
                AdSlotManager.getInstance().preloadAd(1020)
                adFlyweight.show2(this@PoiSearchActivity, viewBinding.adContainer, object : AdEventListener {
                    override fun onAdClicked() {
                        Analytics.reportEventF(screenName + StringDecoder.decode("", ""))
                    }

                    override fun onAdError(adError: ApiError) {
                        Analytics.reportEventJ(screenName + StringDecoder.decode("", ""))
                    }

                    override fun onAdLoaded() {
                        Analytics.reportEventK(screenName + StringDecoder.decode("", ""))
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
                        Analytics.reportEventL(screenName + StringDecoder.decode("", ""))
                    }

                })
            }

        }, scope = this.lifecycleScope)
    }
}
