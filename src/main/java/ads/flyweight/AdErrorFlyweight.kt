package ads.flyweight

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import ads.errors.ApiError
import app.text.StringDecoder

class AdErrorFlyweight(val adError: ApiError) : AdFlyweight {

    val createdAt: Long = SystemClock.elapsedRealtime()

    override fun getClusterConfig() {

    }

    override val clusterConfigOrNull: Int
        get() = 5

    override fun getLoadTime(): Long {
        return createdAt
    }

    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
    }

    override fun destroy() {
    }

    override fun toString(): String {
        return StringDecoder.decode("",
            "") + adError.errorCode +
                StringDecoder.decode("",
                    "") + adError.errorMessage
    }
}
