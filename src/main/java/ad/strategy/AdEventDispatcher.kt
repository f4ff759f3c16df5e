/*
 * Holds one process-wide AdEventListener and forwards ad events to it. registerCallback sets the
 * listener, reset clears it, and each notify method reads it through currentCallback, so a notify
 * call does nothing while no listener is registered.
 */
package ad.strategy

import ads.errors.ApiError
import ads.flyweight.AdEventListener

object AdEventDispatcher {
    /**
     * Exposed to Java as a plain static field; registerCallback, reset and currentCallback hold
     * the object lock when they touch it.
     */
    @JvmField
    var callback: AdEventListener? = null

    @Synchronized
    fun reset(){
        callback = null
    }

    @Synchronized
    fun currentCallback(): AdEventListener? {
        return callback
    }

    /**
     * 通知订阅者广告关闭事件
     */
    fun notifyAdDismissed() {
        currentCallback()?.onAdClicked()
    }

    fun notifyAdRewarded(uuid:String,slotId: Int, platformId: Int, adId: String, price:Long,adActivityTime:Long, requestId: String) {
        currentCallback()?.onAdReported(uuid,slotId,platformId,adId,price,adActivityTime,requestId)
    }

    /**
     * 通知订阅者广告点击事件
     */
    fun notifyAdClicked() {
        currentCallback()?.onAdLoaded()
    }

    fun notifyAdError( adError: ApiError) {
        currentCallback()?.onAdError(adError)
    }

    @Synchronized
    fun registerCallback(callback: AdEventListener?) {
        this.callback = callback
    }

}
