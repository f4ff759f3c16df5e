package app.inbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Group message entity
 */
@Entity(tableName = "group_message")
data class GroupMessage(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") val id: Int?,
    val next: Int?,
    var type: Int?,
    val name: String?,
    @ColumnInfo(name = "npc_face") val npcFace: String?,
    @ColumnInfo(name = "desc_text") val text: String?,
    @ColumnInfo(name = "desc_url") val descUrl: String?,
)
