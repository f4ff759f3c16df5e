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

    /** "errorCode,subErrorCode" pairs after which the bidding sources are filtered out; none by default. */
    open val filterList: List<String>? get() = null
}
