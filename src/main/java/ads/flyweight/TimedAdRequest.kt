package ads.flyweight

import ads.errors.ApiError
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger

// this classes purpose is to timeout an ad request after a
// particular timeout specified by the caller
// onTimeout is called when the request is successful
abstract class TimedAdRequest @JvmOverloads constructor(timeMills: Long = 5000L) : AdEventListener {
  private var timedOut = false
  private var cancelled = false
  private val tag = StringDecoder.decode("", "")
  private val timeoutJob = GlobalScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
    delay(timeMills)
    if (!cancelled) {
      Logger.instance.forTag(tag).log(StringDecoder.decode("", ""))
      onLoadFailed(ApiError(408, StringDecoder.decode("", "")))
    }
    timedOut = true
  }.also { it.start() }

  fun cancelRequest() {
    cancelled = true
    if (timeoutJob.isActive)
      timeoutJob.cancel()
  }

  abstract fun onLoadFailed(adError: ApiError)

  abstract fun onTimeout()

  override fun onAdClicked() {

  }

  override fun onAdError(adError: ApiError) {
    Logger.instance.forTag(tag).log(StringDecoder.decode("", "") + adError)
    cancelRequest()
    if (!timedOut)
      onLoadFailed(adError)
  }

  override fun onAdLoaded() {
    Logger.instance.forTag(tag).log(StringDecoder.decode("", ""))
    cancelRequest()
    if (!timedOut)
      onTimeout()
  }
}
