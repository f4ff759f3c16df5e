package ads.flyweight

import android.app.Activity
import android.view.ViewGroup

interface AdFlyweight {

    fun destroy()

    fun getClusterConfig()

    /** The ad's state (0 new, 1 loading, 2 loaded, 3 showing, 4 shown, 5 failed, 6 destroyed). */
    val clusterConfigOrNull: Int

    fun getLoadTime():Long

    /**
     * 展示
     */
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?)

    fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) =
        show(activity, parentView, flyweightShowCallback)

    fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) =
        show(activity, parentView, flyweightShowCallback)
}
