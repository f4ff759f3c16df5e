package app.address

import com.google.gson.Gson

/** Reads one entry of the card list asset. */
object CardParser {
    fun parse(json: String): Card = Gson().fromJson(json, Card::class.java)
}
