package ads.flyweight

/** A loaded-ad object that requests itself and keeps a state (0 new, 1 loading, 2 loaded, 3 showing, 4 shown, 5 failed, 6 destroyed). */
interface ClusterLoadable : AdFlyweight {
    fun request()

    fun currentState(): Int

    fun getCreateTime(): Long

    override fun getClusterConfig() {}

    override val clusterConfigOrNull: Int get() = currentState()

    override fun getLoadTime(): Long = getCreateTime()
}
