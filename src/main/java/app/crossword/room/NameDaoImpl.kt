package app.crossword.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

// WordDao's Room implementation (its query as WordDao declares it).
class NameDaoImpl(private val db: RoomDatabase) : WordDao {
    override fun getWordById(id: Int): List<String> =
        db.query(SimpleSQLiteQuery("SELECT word FROM word_bank WHERE id=?", arrayOf(id))).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
}
