package app.ads

import app.base.ConfigManager

/** Whether the app shows ads: always, except in the pure version unless its config lets it show them. */
object AdConfig {
    @JvmStatic
    fun isAdEnabled(): Boolean = ConfigManager.cachedConfig?.let { it.pureAdditionalAd != true || it.pureShowAd == true } ?: true
}
