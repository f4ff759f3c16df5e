package ads.flyweight

interface AdReadyListener {
  fun onReady(adFlyweight: AdFlyweight?)
}
