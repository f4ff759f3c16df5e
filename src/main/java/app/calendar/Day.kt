package app.calendar

// state: 0 shows the day text, 1 shows a marked day with a background, 2 shows a dimmed day
data class Day(
    var position: Int,
    var day: String,
    var state: Int,
)
