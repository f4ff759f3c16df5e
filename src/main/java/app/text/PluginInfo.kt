package app.text

import ad.gather.config.PrivacyConfig

/** The device data the app lets the ad module read: none beyond [PrivacyConfig]'s defaults. */
class PluginInfo : PrivacyConfig()
