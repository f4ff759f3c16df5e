package app.foreground

class WifiState(val hasWifi: Boolean)
