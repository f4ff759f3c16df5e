package JaldaFen

import app.days.dao.NoviceAwardDayTask

/**
 * 任务状态变化监听器
 */
interface TaskChangeListener {
    /**
     * 当任务状态发生变化时调用
     */
    fun onTaskUpdated(task: NoviceAwardDayTask, overdue: Boolean)

    /**
     * 当任务被删除时调用
     */
    fun onTaskRemoved(task: NoviceAwardDayTask)
}
