package app.foreground

class ExtraDataHolder(val dataString: String?)
