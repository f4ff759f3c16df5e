package app.launch2

import app.util.setGone
import app.util.setVisible
import app.text.StringDecoder
import app.log.Logger as DebugLogger
import kotlinx.coroutines.flow.FlowCollector

internal class AdStateCollector(
    private val host: SplashAdActivity
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        DebugLogger.tag(StringDecoder.decode("", ""))
            .d(StringDecoder.decode("", "") + value)
        if (value == true) {
            host.binding.adContainer.setVisible()
            host.currentAd?.let { allianceAd ->
                allianceAd.show(host, host.binding.adContainer, SplashAdListener(host))
            }
        } else if (value == false) {
            host.binding.loadingView.setGone()
            host.showFallbackAd()
        }
        // A null value is ignored.
    }
}
