package app.foreground

class EmptyHolderE
