package answer.data

import android.content.Context
import androidx.room.Room
import app.cache.AppContextHolder
import app.text.StringDecoder
import com.b.w.mobile.ui.qa.db.QADatabase
import app.json.JsonSerializer
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object PrebuiltDatabaseLoader : Callable<InputStream> {
    fun initialize(context: Context) {
        dao = Room.databaseBuilder(
            context,
            QADatabase::class.java,
            StringDecoder.decode("", "")
        ).createFromInputStream(this).build().getQADao()
    }

    // Supplies the prebuilt database contents that Room copies on first open
    override fun call(): InputStream = ByteArrayInputStream(
        JsonSerializer.loadAssetText(
            AppContextHolder.requireContext().appContext,
            StringDecoder.decode("", "")
        )
    )

    lateinit var dao: QuestionAnswerDao

    fun getInstance() = this

    fun getAnswers(id: Int) = dao.findById(id)
}
