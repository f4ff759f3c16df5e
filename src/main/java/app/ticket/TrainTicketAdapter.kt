package app.ticket

import app.databinding.TrainTicketBinding
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseListAdapter
import app.coin.dialog.AdsBlocker
import app.text.StringDecoder
import app.train.TrainInfo
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.ParamChecks
import ad.gather.config.AppContext
import app.util.setVisible as prepareForAd
import app.util.setGone
import app.ads2.FlagHolder as AdFlags
import CalleLin.DebugBuildCheck
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R

internal class TrainTicketAdapter(context: Context) : BaseListAdapter<TrainInfo, TrainTicketBinding>(context) {
    override fun bindItem(viewBinding: TrainTicketBinding, data: TrainInfo) {
        with(viewBinding) {
            startTimeView.text = data.startTime
            endTimeView.text = data.endTime
            numberView.text = data.number
            startStationView.text = data.startStation
            endStationView.text = data.endStation
            diachronicView.text = data.diachronic
            priceView.text = data.price
            val adapter = lazy { SeatSummaryAdapter(context) }
            tablesView.adapter = adapter.value
            adapter.value.updateItems(data.tables, true)
            detailButton.setOnClickListener {
                dispatchClick(this@TrainTicketAdapter, data, it)
            }
        }
        // The ad is only placed in the second item of the list
        if (items.indexOf(data) == 1 && AdFlags.isAdEnabled() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            viewBinding.adContainer.removeAllViews()
            viewBinding.adContainer.prepareForAd()
            loadAd(viewBinding.adContainer)
        } else {
            viewBinding.adContainer.setGone()
        }
    }

    fun loadAd(container: FrameLayout) {
        AppContext.appContext!!.resources.getDimension(R.dimen.H9433oHoooo).toInt().let { adHeight ->
            AdSlotManager.shared().loadAds(1040, adHeight,0, object: AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    Analytics.reportEventD(StringDecoder.decode("", ""))
                    val slotId = 1040
                    val height = context.resources.getDimension(R.dimen.H9433oHoooo).toInt()
                    AdSlotManager.shared().reloadAd(slotId, height, 0)
                    ActivityTracker.instance().activity?.let { activity ->
                        adFlyweight.show(activity, container, object: AdEventListener {
                            override fun onAdLoaded() {}
                            override fun onAdError(adError: ApiError) {
                                container.setGone()
                            }

                            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                ParamChecks.checkParams("","",uuid,"","",adId,"","",requestId)
                            }

                            override fun onAdClicked() {
                            }
                        })
                    }
                }

                override fun onAdFailed() {
                    container.setGone()
                    Analytics.reportEventD(StringDecoder.decode("", ""))
                }
            }, ProcessLifecycleOwner.get().lifecycleScope)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): TrainTicketBinding {
        return TrainTicketBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object {
        private fun dispatchClick(adapter: TrainTicketAdapter, data: TrainInfo, v: View) {
            adapter.listItemClickListener?.accept(data)
        }
    }
}
