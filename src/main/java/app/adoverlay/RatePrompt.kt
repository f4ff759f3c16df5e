package app.adoverlay

import ads.flyweight.LoadedAd
import android.content.Intent
import android.os.SystemClock
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.cache.AppContextHolder
import app.foreground.EmptyHolderD
import app.storage.Preferences
import app.text.StringDecoder
import app.log.Logger

object RatePrompt : AdOverlayController() {
  override fun onTick(message: EmptyHolderD) {
    super.onTick(message)
    checkAndPrompt()
  }

  fun checkAndPrompt() {
    Analytics.reportEvent(StringDecoder.decode("", ""))
    val now: Long = SystemClock.elapsedRealtime()
    val lastPrompt: Long = Preferences.get().getLong(sourceKey, 0)
    if ((now - lastPrompt) > intervalMs) {
      Preferences.get().putLong(sourceKey, now)

      val logger: Logger = Logger.withTag(StringDecoder.decode("", ""))
      logger.d(StringDecoder.decode("", ""))

      // Ask ads to load an ad for the overlay
      val shareKey: Int = 1021
      Analytics.reportEventStart(StringDecoder.decode("", ""))

      Analytics.reportEvent(StringDecoder.decode("", "") + AdSlotManager.getInstance().hasAdWithSize(shareKey, 0, 0))
      Analytics.reportEvent(StringDecoder.decode("", "") + AdSlotManager.getInstance().hasAdWithSize(0x3F4, 0, 0))

      val adHeight: Int = 2000
      Analytics.reportEvent(StringDecoder.decode("", "") + AdSlotManager.getInstance().hasAdWithSize(adHeight, 0, 0))

      AdSlotManager.getInstance().fetchAd(shareKey, listener = object : AdLoadListener {
        override fun onAdLoaded(adFlyweight: LoadedAd) {
          val logger: Logger = Logger.withTag(StringDecoder.decode("", ""))
          logger.d(StringDecoder.decode("", ""))
          Analytics.reportEvent(StringDecoder.decode("", ""))
        }

        override fun onAdFailed() {
          val logger: Logger = Logger.withTag(StringDecoder.decode("", ""))
          logger.d(StringDecoder.decode("", ""))
          Analytics.reportEvent(StringDecoder.decode("", ""))
        }
      })

      // Show the overlay
      AppContextHolder.getInstance().appContext.startActivity(
          Intent(AppContextHolder.getInstance().appContext, AdOverlayActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
      val logger: Logger = Logger.withTag(StringDecoder.decode("", ""))
      logger.d(StringDecoder.decode("", "") + intervalMs
          + StringDecoder.decode("", "") + (now - lastPrompt))

      Analytics.reportEvent(StringDecoder.decode("", ""))
    }
  }
}
