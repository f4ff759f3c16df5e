package app.foreground

class ActionHolder(val dataString: String?)
