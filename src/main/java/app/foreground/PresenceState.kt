package app.foreground

class PresenceState(val isPresent: Boolean)
