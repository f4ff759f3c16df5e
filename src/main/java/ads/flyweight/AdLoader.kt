package ads.flyweight

/** The ad-layer types under the nested names some callers use (AdLoader.AdFlyweight, AdLoader.AdEventListener ...). */
object AdLoader {
    typealias AdEventListener = ads.flyweight.AdEventListener
    typealias AdFlyweight = ads.flyweight.AdFlyweight
    typealias ClusterAd = ads.flyweight.AdFlyweight
    typealias AdInfo = ads.flyweight.AdInfo
    typealias BaseAdFlyweight = ads.flyweight.BaseAdFlyweight
    typealias ParamChecks = ads.flyweight.ParamChecks

    /** Logs the fields of an ad event, given as (encoded label, key, value) triples. */
    @JvmStatic
    fun log(vararg fields: Any?) = ParamChecks.logReported(*fields)
}
