package app.ticket2

import android.app.Application
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import ads.session.AdClock as ServerClock

import app.base.AppViewModel as BaseViewModel
import androidx.lifecycle.lifecycleScope
import app.base.ProtoTypes

import app.text.StringDecoder

import app.train.JsonParser
import app.train.RailJsonParser
import app.train.TrainSchedule
import app.train.TrainTicket
import app.train.TravelHistory
import app.train.TravelHistoryParser

import app.log.Logger

import app.toast.Toaster

import app.net.RpcClientHolder

import app.storage.Preferences


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.json.JSONArray

class TicketViewModel(application: Application) : BaseViewModel(application) {
    val historyKey = StringDecoder.decode("", "")
    
    val ticketResults = MutableStateFlow<List<TrainTicket>?>(null)
    val historyFlow = MutableStateFlow<List<TrainSchedule>?>(null)

    // Publishes the parsed schedules when the response is 200 and non-empty, otherwise reports an error
    private inner class ResultCollector : FlowCollector<String> {
        override suspend fun emit(payload: String) {
            val parsed = RailJsonParser.parseQueryResult(payload)
            if (parsed == null || parsed.httpStatus != 200) {
                Logger.logError("g6iZ16eph+nRgfmLgL2DioWV05+T\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            } else if (parsed.data.items.isNotEmpty()) {
                historyFlow.value = parsed.data.items
            } else {
                Logger.logError("g6iZ16eph+nRgfmLgL2DioWV05+T\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            }
        }
    }

    // Publishes the parsed tickets when the response succeeded and is non-empty, otherwise reports an error
    private inner class ResponseCollector : FlowCollector<String> {
        override suspend fun emit(payload: String) {
            val parsed = JsonParser.parseList(payload)
            if (parsed == null || !parsed.status) {
                Logger.logError("g6iZ16eph+nRgfmLgL2DioWV05+T\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            } else if (parsed.data.isNotEmpty()) {
                ticketResults.value = parsed.data
            } else {
                Logger.logError("g6iZ16eph+nRgfmLgL2DioWV05+T\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            }
        }
    }

    fun readHistoryJson(): String {
        return Preferences.instance().getString(historyKey, "")
    }

    fun loadHistory(): List<TravelHistory>? {
        return try {
            TravelHistoryParser.parseHistory(readHistoryJson())?.items
        } catch (e: Exception) {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun searchSchedules(date: String?, keyword: String?) {
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        val scope = owner.lifecycleScope
        scope.launch {
            val builder = RpcClientHolder.newRequest(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .add(
                    StringDecoder.decode("", ""),
                    keyword
                )
                .add(
                    StringDecoder.decode("", ""),
                    date
                )
                .add(
                    StringDecoder.decode("", ""),
                    ""
                )
            ProtoTypes.toFlow(builder, ProtoTypes.of(String::class.java))
                .catch { }
                .collect(ResultCollector())
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun searchTickets(date: String?, keyword: String?) {
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        val scope = owner.lifecycleScope
        scope.launch {
            val builder = RpcClientHolder.newRequest(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .add(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                .add(
                    StringDecoder.decode("", ""),
                    keyword
                )
                .add(
                    StringDecoder.decode("", ""),
                    date?.replace(
                        StringDecoder.decode("", ""),
                        ""
                    )
                )
            ProtoTypes.toFlow(builder, ProtoTypes.of(String::class.java))
                .catch { }
                .collect(ResponseCollector())
        }
    }

    // Appends a new entry to the stored history JSON array
    fun saveHistory(hisNum: String, hisStartStation: String = "", hisEndStation: String = "") {
        val newEntry = TravelHistoryParser.toJson(
            TravelHistory(hisNum, ServerClock.AdClock.getServerTime(), hisStartStation, hisEndStation)
        )
        val currentJson = readHistoryJson()
        val historyArray = if (currentJson.isEmpty()) JSONArray() else JSONArray(readHistoryJson())
        historyArray.put(newEntry)
        Preferences.instance().putString(historyKey, historyArray.toString())
    }
}
