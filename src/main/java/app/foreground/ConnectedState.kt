package app.foreground

class ConnectedState(val isConnected: Boolean)
