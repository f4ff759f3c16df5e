package ad.gather.config

/**
 * Open so apps can override isEnabled; the base class leaves the feature switched off.
 */
open class BiddingInfoConfig {
    open val isEnabled: Boolean
        /**
         * 是否启用 BiddingInfo 功能
         */
        get() = false
}
