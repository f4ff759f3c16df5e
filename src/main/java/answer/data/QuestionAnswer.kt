package answer.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "question_answer")
data class QuestionAnswer(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val question: String,
    @ColumnInfo(name = "answer_0") val correctAnswer: String,
    @ColumnInfo(name = "answer_1") val incorrectAnswer: String
)
