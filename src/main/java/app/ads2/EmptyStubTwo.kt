package app.ads2

class EmptyStubTwo
