package app.foreground

class EmptyHolderA
