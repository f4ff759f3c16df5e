package app.ad.wrapper

import ads.errors.ApiError9003
import ads.flyweight.AdInfo

/**
 * 快手无此类型广告：请求即以无广告（9003）失败
 */
class AdNotFoundError(adInfo: AdInfo) : BaseAdWrapper(adInfo) {

    override fun preload() {
        super.preload()
        onLoadError(ApiError9003())
    }
}
