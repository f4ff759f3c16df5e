package app.days.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

// Implemented by DayDaoImpl (its SQL strings are hidden).
@Dao
interface NoviceAwardDayTaskDao {
    fun getTasks(dayMode: Int): Flow<List<NoviceAwardDayTask>>

    fun getTasksByDay(dayMode: Int) = getTasks(dayMode)

    fun getCompletedTaskReward(dayMode: Int): Flow<Int?>

    suspend fun updateTask(task: NoviceAwardDayTask)

    suspend fun updateTaskProgress(current: Int, total: Int)
}
