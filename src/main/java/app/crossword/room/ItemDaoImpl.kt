package app.crossword.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

// IdiomDao's Room implementation (its query as IdiomDao declares it).
class ItemDaoImpl(private val db: RoomDatabase) : IdiomDao {
    override fun getIdiomById(id: Int): List<IdiomEntity> =
        db.query(SimpleSQLiteQuery("SELECT * FROM idiom_bank WHERE id=?", arrayOf(id))).use { c ->
            List(c.count) { c.moveToNext(); IdiomEntity(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("first_word")), c.getString(c.getColumnIndexOrThrow("second_word"))) }
        }
}
