package ads.prefs

import app.ads.data.AdEvent

interface TaskManager {
    fun getProgress(): Float
    fun submitResult(isSuccess: Boolean, isCompeted: Boolean = true, serverTaskParams: AdEvent? = null)
    fun isCompleted(): Boolean
    fun claimTask(taskPosition: String, serverTaskParams: AdEvent? = null)
}
