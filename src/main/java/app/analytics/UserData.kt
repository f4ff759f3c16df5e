package app.analytics

data class UserData(
    var users: ArrayList<UserStat>? = ArrayList(),
    var totalData: MoneyInfo? = MoneyInfo(8,128)
)
