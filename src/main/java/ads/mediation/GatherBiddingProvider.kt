package ads.mediation

import ad.gather.config.AppContext
import app.text.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdMixBidInfo
import com.b.w.core.detail.GatherEntry
import app.log.Logger as DebugLogger

/**
 * Mixed Bidding 信息提供
 *
 */
object GatherBiddingProvider : ATAdMixBidInfo.XBiddingInfo() {

    override fun getBiddingInfo(adInfo: ATAdInfo?): ATAdMixBidInfo.BidEntity? {
        DebugLogger.instance.tag(
            StringDecoder.decode(
                "",
                ""
            )
        ).log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        //检查是否已经启动竞价
        val biddingConfig = AppContext.instance.biddingConfig
        return if (biddingConfig?.isEnabled == true) {
            GatherEntry.gather(adInfo)?.takeIf { valuesMap ->
                valuesMap.isNotEmpty()
            }?.run {
                val firstValue = get(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).toString()
                val secondValue = get(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).toString()
                DebugLogger.instance.tag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + firstValue + StringDecoder.decode(
                        "",
                        ""
                    ) + secondValue + StringDecoder.decode(
                        "",
                        ""
                    ) + this
                )
                return ATAdMixBidInfo.BidEntity(firstValue, secondValue)
            }
        } else {
            null
        }
    }
}
