package app.crossword.room

import android.content.Context
import androidx.room.Room
import app.json.JsonSerializer as Loader
import app.cache.AppContextHolder
import app.text.StringDecoder
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object DatabaseLoader : Callable<InputStream> {

    lateinit var idiomDao: IdiomDao
    lateinit var wordDao: WordDao

    fun initDatabases(context: Context) {
        val idiomDBRoom = Room.databaseBuilder(
            context,
            IdiomDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()
        idiomDao = idiomDBRoom.idiomDao()

        val wordDBRoom = Room.databaseBuilder(
            context,
            WordDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()
        wordDao = wordDBRoom.wordDao()
    }

    // Supplies the prepackaged database contents to Room
    override fun call(): InputStream {
        return ByteArrayInputStream(
            Loader.loadAsset(
                AppContextHolder.instance().appContext,
                StringDecoder.decode("", "")
            )
        )
    }
}
