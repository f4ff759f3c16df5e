package QualeDor

import androidx.room.Room
import app.cache.AppContextHolder
import app.json.JsonSerializer
import app.text.StringDecoder
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object MessageDatabaseProvider : Callable<InputStream> {
    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AppContextHolder.Companion.instance().appContext, MessageDatabase::class.java,
            StringDecoder.decode("", "")
        ).createFromInputStream(this)
            .build()
            .messageDao
    }

    val messageDao by databaseLazy

    // Supplies the prepackaged database content that Room copies on first open.
    override fun call(): InputStream {
        val content = JsonSerializer.readAssetBytes(
            AppContextHolder.Companion.instance().appContext,
            StringDecoder.decode("", "")
        )
        return ByteArrayInputStream(content)
    }

}
