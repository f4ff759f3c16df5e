package app.foreground

class EmptyHolderC
