package CalleLin

import app.ads.AdLoadListener
import app.ads.AdSlotManager
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.DialogFactory as CoreDialogs
import flyweight.LoadedAd
import kotlinx.coroutines.delay
import app.text.StringDecoder

abstract class HomeFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    private suspend fun showCoinDialogThenCheckLevel() {
        val dialog = CoreDialogs.createDefaultDialog()
        dialog.setOnDismissListener(CoinDialogCallback(dialog))
        dialog.show(
            childFragmentManager,
            StringDecoder.decode("", "")
        )

        // Chờ 200ms sau khi hiển thị dialog
        delay(200)

        // Kiểm tra level, khớp một trong ba giá trị thì hiển thị quảng cáo
        val level = CoreDialogs.getUserLevel()
        if (level == StringDecoder.decode("", "")
            || level == StringDecoder.decode("", "")
            || level == StringDecoder.decode("", "")
        ) {
            AdSlotManager.getInstance()
                .showAd(
                    1020,
                    listener = AdLoadListener3(this),
                    scope = lifecycleScope
                )
        }
    }
    private class FragmentAdListener(
        private val fragment: HomeFragment<*>
    ) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: LoadedAd) {

            AdSlotManager.getInstance().preloadAd(1020)
            fragment.lifecycleScope.launchWhenResumed {
                fragment.showLoadedAd(adFlyweight)
            }
        }
        override fun onAdFailed() {
        }
    }

    private fun showLoadedAd(adFlyweight: LoadedAd) {
        adFlyweight.show2(requireActivity(), binding.root as ViewGroup, null)
    }
    private fun showLoadedAdLater(adFlyweight: LoadedAd) {
        adFlyweight.show2(requireActivity(), binding.root as ViewGroup, null)
    }

    private suspend fun showRewardDialogAndShowAd() {
        val dialog = CoreDialogs.createRewardDialog(
            StringDecoder.decode("", "")
        )
        dialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )

        // Chờ 2s sau khi hiển thị dialog
        delay(2000)

        // Hiển thị quảng cáo
        AdSlotManager.getInstance().showAd(
            1020,
            listener = FragmentAdListener(this),
            scope = lifecycleScope
        )
    }


}
