package tags

/** Log targets handed to `Logger.log(data, key, target)`: they only mark where a message belongs. */
object Tags {
    @JvmStatic
    val COIN_REWARD: Tags get() = this
    @JvmStatic
    val TAG: Tags get() = this
    @JvmStatic
    val DEFAULT: Tags get() = this
    @JvmStatic
    val Info: Tags get() = this
}
