package app.launch2

import app.text.StringDecoder

internal open class ScreenNamedSplashActivity : SplashAdActivity() {
    override fun getScreenName(): String = StringDecoder.decode("", "")
}
