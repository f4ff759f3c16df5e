/*
 * Converts flight data and server replies to and from JSON with one shared Gson instance; parsing
 * prints the stack trace and returns null on any exception, and the list and status helpers build
 * on that parse.
 */
package app.train

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object ResponseJsonHelper {
    val gson = Gson()

    fun encodeFlightInfo(flightInfo: FlightInfo): String {
        return gson.toJson(flightInfo)
    }

    fun parseDataList(jsonString: String): List<FlightDetails> {
        // A null reply or null data list both yield an empty list.
        return parseResponse(jsonString)?.data ?: emptyList()
    }

    fun parseResponse(jsonString: String): ApiResponse? {
        try {
            val response = gson.fromJson(jsonString, ApiResponse::class.java)
            return response
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun encodeResponse(response: ApiResponse): String {
        return gson.toJson(response)
    }

    fun isSuccess(response: ApiResponse?): Boolean {
        // Success needs both status 1 and code 200; a null reply counts as failure.
        return response != null && response.status == 1 && response.code == 200
    }

    fun getErrorMessage(response: ApiResponse?): String? {
        return if (!isSuccess(response)) response?.message else null
    }
}
