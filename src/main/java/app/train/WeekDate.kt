package app.train

data class WeekDate(
    var week: String,
    var date: String
)
