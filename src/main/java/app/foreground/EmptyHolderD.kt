package app.foreground

class EmptyHolderD
