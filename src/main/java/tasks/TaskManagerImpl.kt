package tasks

import ads.prefs.AdContainer
import ads.prefs.TaskManager
import app.ads.data.AdEvent

/** The ad tasks as kept on the device: each successful task and each claim is counted in [AdContainer]. */
class TaskManagerImpl : TaskManager {
    override fun getProgress(): Float = 1.0f

    override fun submitResult(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?) {
        if (isSuccess) AdContainer.incrementTaskCount()
    }

    override fun isCompleted(): Boolean = true

    override fun claimTask(taskPosition: String, serverTaskParams: AdEvent?) = AdContainer.incrementClaimCount()
}
