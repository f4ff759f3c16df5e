package app.wallet

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

/** DAO of the withdraw_item_2 table; RecordDaoImpl is its generated implementation. */
@Dao
interface RecordDao {
    suspend fun insert(item: WithdrawItem)

    suspend fun delete(item: WithdrawItem)

    suspend fun update(item: WithdrawItem)

    fun getAll(): Flow<List<WithdrawItem>>

    fun getByFlag(flag: String?): List<WithdrawItem>
}
