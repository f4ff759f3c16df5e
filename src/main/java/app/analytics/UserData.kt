package app.analytics

data class UserData(
    var users: ArrayList<UserStat>? = ArrayList(),
    var totalData: MoneyStats? = MoneyStats(8,128)
)
