package ads.flyweight

import android.app.Activity
import android.view.ViewGroup

interface AdFlyweight {

    fun destroy()

    fun getClusterConfig()

    fun getClusterConfigOrNull():Int

    fun getLoadTime():Long

    /**
     * 展示
     */
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?)

    fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) =
        show(activity, parentView, flyweightShowCallback)
}
