package ad.baidu.adapter

import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight

abstract class BaiduBaseAdapter(adInfo: AdInfo) : BaseAdFlyweight(adInfo)

typealias BaseAdWrapper = BaiduBaseAdapter
