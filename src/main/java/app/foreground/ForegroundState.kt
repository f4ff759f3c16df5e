package app.foreground

class ForegroundState(val isForeground: Boolean)
