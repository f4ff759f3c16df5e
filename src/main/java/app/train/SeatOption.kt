package app.train

/** One seat class offered for a train: its name and the seat row text (price and count). */
data class SeatOption(val label: String, val value: String)
