/*
 * Defines a Room entity row for one withdraw option with cash amounts, flag, weight, rank and four
 * boolean markers. Its toString prints every field after a decoded label.
 */
package app.wallet

import app.text.StringDecoder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows live in table withdraw_item_2, so renaming it or any column below changes the schema Room
 * expects.
 */
@Entity(tableName = "withdraw_item_2")
data class WithdrawItem(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField @ColumnInfo(name = "cash") val cash: Int,
    @JvmField @ColumnInfo(name = "cash_visible") val cashVisible: Int,
    @JvmField @ColumnInfo(name = "flag") val flag: String?,
    @JvmField @ColumnInfo(name = "weight") val weight: Int,
    @JvmField @ColumnInfo(name = "need_view_count") val rank: Int,
    @JvmField @ColumnInfo(name = "novice") val novice: Boolean,
    @JvmField @ColumnInfo(name = "huge") val huge: Boolean,
    @JvmField @ColumnInfo(name = "mirage") val mirage: Boolean,
    @JvmField @ColumnInfo(name = "fake_novice") val fakeNovice: Boolean
) {

    override fun toString(): String {
        return buildString {
            append("Ml1HWVNHAxYoEgdeIVlEAxBaUQ4=\n".decoded()).append(id)
            append("SRRQUERdXw==\n".decoded()).append(cash)
            append("SRRQUERdNAgSDwBfAAU=\n".decoded()).append(cashVisible)
            append("SRRVXVZSXw==\n".decoded()).append(flag)
            append("SRREVF5SChVc\n".decoded()).append(weight)
            append("SRRdVFJRNAgEESFcEFZEXw==\n".decoded()).append(rank)
            append("SRRaQnlaFAgCA18=\n".decoded()).append(novice)
            append("SRRaQn9ABQRc\n".decoded()).append(huge)
            append("SRRaQnpcEAAGA18=\n".decoded()).append(mirage)
            append("SRRaQnFUCQQvCRRaBl0N\n".decoded()).append(fakeNovice)
            append(')')
        }
    }
}

// Decodes an encoded string constant with the shared key.
private fun String.decoded(): String =
    StringDecoder.decode(this, "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
