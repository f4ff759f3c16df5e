package ads.flyweight

import ads.errors.ApiError

open class AdEventAdapter : AdEventListener {

  override fun onAdClicked() {
  }

  override fun onAdError(adError: ApiError) {
  }

  override fun onAdLoaded() {
  }

  override fun onAdReported(
    uuid: String,
    slotId: Int,
    platformId: Int,
    adId: String,
    price: Long,
    adActivityTime: Long,
    requestId: String
  ) {
  }
}
