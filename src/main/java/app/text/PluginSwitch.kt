package app.text

import ad.gather.config.BiddingInfoConfig

/** The app's bidding-info switch for the ad module (off, as [BiddingInfoConfig] has it). */
class PluginSwitch : BiddingInfoConfig()
