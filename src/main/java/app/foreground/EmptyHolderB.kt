package app.foreground

class EmptyHolderB
