package ads.events

data class NamedColor(val name: String, val backgroundColor: Int)
