package ads.flyweight

interface AdReadyListener {
  fun onAdReady(adFlyweight: AdFlyweight?)
}
