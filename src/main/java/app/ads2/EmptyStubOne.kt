package app.ads2

class EmptyStubOne
