package app.foreground

class IntentDataHolder(val dataString: String?)
