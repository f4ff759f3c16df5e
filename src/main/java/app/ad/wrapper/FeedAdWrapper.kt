/*
 * Loads one Kuaishou feed ad and places its view in a host container. preload requests a scene
 * limited to one ad, with this object as the load listener. onFeedAdLoad keeps the first ad,
 * registers itself for that ad's interaction events and reports the load. doShow later asks the
 * stored ad for its view, so it must run after a successful load. Show, click, dislike and error
 * callbacks are forwarded to the base reporting methods.
 */
package app.ad.wrapper

import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagTwo
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手信息流广告（列表流）
 * 
 * 职责：
 * 1. 加载快手信息流广告
 * 2. 获取 FeedView
 * 3. 上报广告状态（Load, Show, Click, Error）
 */
class FeedAdWrapper(
    adInfo: AdInfo
) : BaseAdWrapper(adInfo),
    AdFlagTwo,
    KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener {

    var feedAd: KsFeedAd? = null

    override fun preload() {
        super.preload()
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(getScene(), this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // The view is taken from the ad each time, so it may already sit in a container from an
        // earlier show.
        val feedView = feedAd?.getFeedView(activity)

        // 清理 FeedView 可能存在的旧父容器
        if (feedView?.parent != null) {
            (feedView.parent as ViewGroup).removeView(feedView)
        }

        parentView.addView(
            feedView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun configureBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder.adNum(1)
    }

    override fun onAdClicked() {
        // eCPM is multiplied by 100 before formatting, so an ecpm of 12 reports "1200" and a
        // missing ad reports "0".
        reportClick(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShow() {
        reportShow(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    override fun onDislikeClicked() {
        reportClose()
    }

    override fun onDownloadTipsDialogDismiss() {
        // 无需处理
    }

    override fun onDownloadTipsDialogShow() {
        // 无需处理
    }

    override fun onError(p0: Int, p1: String?) {
        reportError(p0, p1)
    }

    override fun onFeedAdLoad(p0: List<KsFeedAd>?) {
        if (p0.isNullOrEmpty()) {
            // A null or empty result counts as a load failure, not a silent no-op.
            onLoadError(ApiError9003())
        } else {
            for (element in p0) {
                feedAd = element
                feedAd?.setAdInteractionListener(this)
                // 只取第一个
                reportLoad(formatEcpm((feedAd?.ecpm ?: 0) * 100))
                break
            }
        }
    }
}
