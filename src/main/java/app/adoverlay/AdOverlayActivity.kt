package app.adoverlay

import ads.errors.ApiError
import ads.flyweight.AdEventAdapter
import ads.flyweight.AdFlyweight
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager

/** Opened over the screen by [RatePrompt]: shows the overlay slot's ad and closes with it. */
class AdOverlayActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        AdSlotManager.getInstance().loadAds(SLOT_ID, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) = adFlyweight.show(this@AdOverlayActivity, container, object : AdEventAdapter() {
                override fun onAdError(adError: ApiError) = finish()

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) = finish()
            })

            override fun onAdFailed() = finish()
        }, scope = lifecycleScope)
    }

    companion object {
        /** The slot RatePrompt loads ahead for the overlay. */
        const val SLOT_ID = 1021
    }
}
