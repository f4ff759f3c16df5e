package ads.flyweight

/** The ad unit [AdCache] fetches or shows: slot [appId], the platform, its ad id, and the ad type as text ([priorityText]). */
class AdTrackData(val appId: Int, val platformAppInfo: AdInfo.Platform?, val platformAdId: String?, val priorityText: String?)
