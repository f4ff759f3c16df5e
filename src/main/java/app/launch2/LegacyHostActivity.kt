package app.launch2

internal open class LegacyHostActivity : SplashAdActivity()
