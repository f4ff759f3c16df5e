package app.coin.dialog

/** Whether ads are held back for this user: while [blocked], screens skip their ads and ad-gated rewards. */
object AdsBlocker {
    @JvmStatic
    var blocked = false

    @JvmStatic
    fun isBlocked() = blocked

    @JvmStatic
    fun isBlocking() = blocked

    @JvmStatic
    fun isActive() = blocked
}
