package Edd3192Eddd

import ad.config.AdConfig

interface SlotCallback {
    // 策略加载完成后的回调
    fun onLoaded(adReq: AdConfig?)
}
