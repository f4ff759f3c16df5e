package dao

import android.content.Context
import androidx.room.Room
import app.cache.AppContextHolder
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable
import app.text.StringDecoder
import app.json.JsonSerializer
import app.days.dao.NoviceAwardDayTaskDao

/**
 * NoviceAwardDayTaskLoader
 *
 * 初始化数据库，并为 Room 的预置数据库提供输入流。
 */
object NoviceAwardDayTaskLoader : Callable<InputStream> {
    private val DATABASE_NAME: String = StringDecoder.decode("", "")

    lateinit var database: NoviceAwardDayTaskDao

    fun noviceAwardDayTaskDao() = database

    fun initDatabase(context: Context) {
        Room.databaseBuilder(
            context,
            NoviceAwardDayTaskDatabase::class.java,
            DATABASE_NAME
        ).createFromInputStream(this).build().run {
            database = noviceAwardDayTaskDao
        }
    }

    override fun call(): InputStream {
        return ByteArrayInputStream(
            JsonSerializer.readBytes(
                AppContextHolder.instance().appContext,
                StringDecoder.decode("", "")
            )
        )
    }

}
