package app.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.errors.ApiError as AdErrorTypes
import app.ads.events.Analytics
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.ParamChecks.check
import ads.flyweight.ActivityTracker
import app.base.BaseListAdapter
import app.coin.dialog.AdsBlocker
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.text.StringDecoder
import app.ticket.databinding.FlightInfoBinding
import app.train.FlightInfo
import ad.gather.config.AppContext
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R

class FlightInfoAdapter(context: Context) : BaseListAdapter<FlightInfo, FlightInfoBinding>(context) {

    interface OnCollectListener {
        fun onCollect(flightInfo: FlightInfo)
    }

    @JvmField
    var collectListener: OnCollectListener? = null

    override fun bindItem(viewBinding: FlightInfoBinding, data: FlightInfo) {
        viewBinding.departureTime.text = data.departureTime
        viewBinding.departureName.text = data.departureName
        viewBinding.arrivalTime.text = data.arrivalTime
        viewBinding.arrivalName.text = data.arrivalName
        viewBinding.ticketPrice.text = StringDecoder.decode(
            "", ""
        ).format(
            data.ticketPrice
        )
        viewBinding.airline.text = "${data.airlineName}${data.flightNo} ${data.aircraft}"

        if (data.price == 0) {
            viewBinding.priceGroup.setGone()
        } else {
            viewBinding.priceGroup.setVisible()
            viewBinding.price.text = data.price.toString()
            viewBinding.discountPrice.text = StringDecoder.decode(
                "", ""
            ).format(
                data.price.toDouble() / data.ticketPrice
            )
        }

        viewBinding.root.setOnClickListener {
            itemClickListener?.onItemClick(data)
        }

        viewBinding.collect.setOnClickListener {
            collectListener?.onCollect(data)
        }
        // The inline ad is only shown in the second row
        if (items.indexOf(data) == 1 && FlagHolder.isEnabled() && !DebugBuildCheck.isDebug() && !AdsBlocker.isBlocked()) {
            viewBinding.adContainer.removeAllViews()
            viewBinding.adContainer.setVisible()
            loadAd(viewBinding.adContainer)
        } else {
            viewBinding.adContainer.setGone()
        }

        if (data.isCollect) {
            viewBinding.collect.setImageResource(R.drawable.H8d934dHddd)
        } else {
            viewBinding.collect.setImageResource(R.drawable.H7982aaaaaH)
        }
    }

    fun setCollectListener(iTicketCollect: OnCollectListener) {
        collectListener = iTicketCollect
    }

    fun loadAd(container: FrameLayout) {
        AdSlotManager.getInstance().loadAds(
            1040,
            AppContext.appContext!!.resources.getDimension(R.dimen.H9433oHoooo).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    Analytics.reportEventI(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.getInstance().reloadAd(
                        1040, context.resources.getDimension(R.dimen.H9433oHoooo).toInt(), 0
                    )
                    ActivityTracker.getInstance().currentActivity?.let {
                        adFlyweight.show2(
                            it, container, object : AdEventListener {

                                override fun onAdLoaded() {

                                }

                                override fun onAdClicked() {

                                }

                                override fun onAdError(adError: AdErrorTypes) {
                                    container.setGone()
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
                                    check(
                                        "", "", uuid,
                                        "", "", adId,
                                        "", "", requestId
                                    )
                                }
                            })
                    }
                }

                override fun onAdFailed() {
                    container.setGone()
                    Analytics.reportEventI(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
            }, ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): FlightInfoBinding {
        return FlightInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
