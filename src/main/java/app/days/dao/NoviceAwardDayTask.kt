package app.days.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

// One task of one day of the novice board: taskType 1 log in, 2 watch ads; claimed once done (taskReceive).
@Entity
class NoviceAwardDayTask(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int,
    @JvmField var day: Int,
    @JvmField var dayMode: Int,
    @JvmField var lockStatus: Boolean,
    @JvmField var taskType: Int,
    @JvmField var taskName: String?,
    @JvmField var taskProgressTotal: Int,
    @JvmField var taskProgressCurrent: Int,
    @JvmField var taskReceive: Boolean,
    @JvmField var taskReward: Int,
)

fun NoviceAwardDayTask.toJson() = org.json.JSONObject(com.google.gson.Gson().toJson(this))
