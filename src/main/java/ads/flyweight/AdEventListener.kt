package ads.flyweight

import ads.errors.ApiError

interface AdEventListener {
  fun onAdClicked()

  fun onAdError(adError: ApiError)

  fun onAdLoaded()

  fun onAdShow() {}

  fun onAdReported(
    uuid: String,
    slotId: Int,
    platformId: Int,
    adId: String,
    price: Long,
    adActivityTime: Long,
    requestId: String
  )
}
