package app.foreground

class PowerState(val isOn: Boolean)
