package app.ads2

/**
 * 标志管理器（单例模式）
 */
object FlagHolder {
    var flag: Boolean = false
    fun isEnabled() = flag
    fun isSet() = flag
    fun isAdEnabled() = flag
}
