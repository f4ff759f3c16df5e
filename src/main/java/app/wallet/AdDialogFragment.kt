package app.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import ad.gather.config.AppContext
import app.util.setGone
import app.util.setVisible
import app.text.StringDecoder
import app.wallet.databinding.AdDialogBinding
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDialogFragment : BaseBindingDialogFragment<AdDialogBinding>() {

    var adType: Int = 0
    private var callback: ConfirmListener? = null

    fun setCallback(iOptListener: ConfirmListener) {
        this.callback = iOptListener
    }

    override fun getLogTag(): String {
       return StringDecoder.decode("", "")
    }

    override fun getDimAmount() = 0.85f

    override fun setupViews() {
        adType = arguments?.getInt(StringDecoder.decode("", ""), 1) ?: 1
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        if (adType == 1) {
            binding.confirmButton.setImageResource(R.drawable.ic_confirm_type_one)
        } else {
            binding.confirmButton.setImageResource(R.drawable.ic_confirm_type_other)
        }
        binding.confirmButton.setOnClickListener{ onConfirmClick(it) }

        // Load the ad a short while after the dialog is set up
        val delayTime = 2000L
        lifecycleScope.launch {
            delay(delayTime)
            loadAd()
        }
    }

    private fun loadAd() {
        AdSlotManager.getInstance().loadAds(
            1040,
            resources.getDimension(R.dimen.ad_load_width).toInt(),
            (resources.getDimension(R.dimen.ad_load_height)).toInt(),
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    setVisible(binding.adContainer)
                    AdSlotManager.getInstance().reloadAd(
                        1040,
                        (AppContext.appContext.resources.getDimension(R.dimen.ad_reload_width)).toInt(),
                        (AppContext.appContext.resources.getDimension(R.dimen.ad_reload_height)).toInt()
                    )
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdLoaded() {}
                            override fun onAdClicked() {}

                            override fun onAdError(adError: ApiError) {
                                setGone(binding.adContainer)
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
                                setGone(binding.adContainer)
                            }
                        }
                    )
                }

                override fun onAdFailed() {}
            },
            lifecycleScope

        )
    }

    private fun onCancelClick(view : View) {
        Analytics.reportEvent(getLogTag() + StringDecoder.decode("", "") + adType)
        callback?.cancel()
    }

    private fun onConfirmClick(view : View) {
        Analytics.reportEvent(getLogTag() + StringDecoder.decode("", "") + adType)
        callback?.onConfirm()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
       return AdDialogBinding.inflate(inflater, container, false)
    }

    fun newInstance(type: Int): AdDialogFragment {
        return AdDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode("", ""), type)
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
        fun cancel()
    }
}
