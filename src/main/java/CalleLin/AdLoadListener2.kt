package CalleLin

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import flyweight.AdLoader

class AdLoadListener2(private val host: PageFragment) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdLoader) {
        AdSlotManager.Holder.getInstance().record(1020)
        host.lifecycleScope.launchWhenResumed {
            val activity = host.requireActivity()
            val root = host.binding.root as ViewGroup
            adFlyweight.show(activity, root, null)
        }
    }

    override fun onAdFailed() {
    }

}
