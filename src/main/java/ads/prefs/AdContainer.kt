package ads.prefs

import app.ads.data.AdEvent
import app.ads.data.RewardTaskReporter
import app.text.StringDecoder
import app.storage.Preferences
import tasks.TaskManagerImpl

object AdContainer : TaskManager {
    val instance @JvmName("instance") get() = this
    fun getInstance() = this
    fun getConfig() = config.WalletConfigHolder
    val zeroTimeKey: String = StringDecoder.decode("", "")
    val taskApiLazy: Lazy<TaskManagerImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskManagerImpl() }
    val serverTaskManagerLazy: Lazy<RewardTaskReporter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RewardTaskReporter() }
    val claimCountKey: String = StringDecoder.decode("", "")
    val launchCountKey: String = StringDecoder.decode("", "")
    val taskCountKey: String = StringDecoder.decode("", "")

    override fun getProgress(): Float {
        return 1.0f
    }

    override fun submitResult(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?) {
        getTaskApi().submitResult(isSuccess, isCompeted, serverTaskParams)
        // only initializes the server task manager
        getServerTaskManager().javaClass
    }

    override fun isCompleted(): Boolean {
        return getTaskApi().isCompleted()
    }

    override fun claimTask(taskPosition: String, serverTaskParams: AdEvent?) {
        getTaskApi().claimTask(taskPosition, serverTaskParams)
        getServerTaskManager().claimTask(taskPosition, serverTaskParams)
    }

    fun getLaunchCount(): Int {
        return Preferences.getInstance().getInt(launchCountKey, 0)
    }

    fun getTaskApi(): TaskManagerImpl {
        return taskApiLazy.value
    }

    @JvmName("getLocalTaskManager1")
    fun getLocalTaskManager(): TaskManager {
        return getTaskApi()
    }

    fun getTaskCount(): Int {
        return Preferences.getInstance().getInt(taskCountKey, 0)
    }

    fun getZeroTime(): Long {
        return Preferences.getInstance().getLong(zeroTimeKey, 0L)
    }

    fun getRemoteTaskManager(): TaskManager {
        return getServerTaskManager()
    }

    fun getServerTaskManager(): RewardTaskReporter {
        return serverTaskManagerLazy.value
    }

    fun getClaimCount(): Int {
        return Preferences.getInstance().getInt(claimCountKey, 0)
    }

    fun incrementLaunchCount() {
        val preferences = Preferences.getInstance()
        val launchCountKey = launchCountKey
        val value = preferences.getInt(launchCountKey, 0)
        Preferences.getInstance().putInt(launchCountKey, value + 1)
    }

    fun incrementTaskCount() {
        val preferences = Preferences.getInstance()
        val taskCountKey = taskCountKey
        val value = preferences.getInt(taskCountKey, 0)
        Preferences.getInstance().putInt(taskCountKey, value + 1)
    }

    fun incrementClaimCount() {
        val preferences = Preferences.getInstance()
        val claimCountKey = claimCountKey
        val value = preferences.getInt(claimCountKey, 0)
        Preferences.getInstance().putInt(claimCountKey, value + 1)
    }

    fun setZeroTime(zeroTime: Long) {
        Preferences.getInstance().putLong(zeroTimeKey, zeroTime)
    }

    /** Coins as cash (yuan), at the wallet's rate. */
    fun targetValue(coins: Float): Float = coins / config.WalletConfigHolder.rate().value()
}
