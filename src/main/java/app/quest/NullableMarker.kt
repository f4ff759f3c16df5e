package app.quest

internal class NullableMarker
