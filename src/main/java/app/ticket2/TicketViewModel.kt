package app.ticket2

import app.storage.Preferences
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import app.train.TrainTicket2
import app.train.parseTicketList
import app.train.toJson
import app.toast.Toaster as MessageHelper
import app.toast.ToastStyle as MessageStyle
import com.google.gson.Gson
import org.json.JSONArray
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ads.session.AdClock as ServerClock
import androidx.lifecycle.lifecycleScope
import app.base.ProtoTypes
import app.train.JsonParser
import app.train.RailJsonParser
import app.train.TrainSchedule
import app.train.TrainTicket
import app.train.TravelHistory
import app.train.TravelHistoryParser
import app.log.Logger
import app.toast.Toaster
import app.net.RpcClientHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 火车票视图模型
 * 用于管理车票数据
 */
class TicketViewModel(application: Application) : BaseViewModel(application) {
    // 车票存储键
    companion object {
        @JvmField
        val TICKETS_KEY: String = StringDecoder.decode(
            "",
            ""
        )
    }

    private val tickets = MutableLiveData<List<TrainTicket2>>(emptyList())

    private val liveTickets: LiveData<List<TrainTicket2>> = tickets

    init {
        // 初始化时加载保存的车票
        refreshTickets()
    }

    /**
     * 获取已保存的日期集合
     */
    fun getChargeDates(): Set<String> {
        return Preferences.getInstance().getStringSet(
            StringDecoder.decode("", ""),
            HashSet()
        )
    }

    /**
     * 保存日期
     */
    fun saveChargeDate(chargeDate: String?) {
        val chargeDates = Preferences.getInstance().getStringSet(
            StringDecoder.decode("", ""),
            HashSet()
        )
        chargeDates.add(chargeDate)
        Preferences.getInstance().putStringSet(
            StringDecoder.decode("", ""),
            chargeDates
        )
    }


    /**
     * 获取保存的车票JSON字符串
     */
    fun getTicketsJson(): String {
        return Preferences.getInstance().getString(TICKETS_KEY, "")
    }

    /**
     * 获取保存的车票列表
     */
    fun getTickets(): List<TrainTicket2> {
        val json = getTicketsJson()
        val ticketList = parseTicketList(json)
        return ticketList?.list?.toList() ?: emptyList<TrainTicket2>()
    }

    fun getLiveTickets(): LiveData<List<TrainTicket2>> = liveTickets

    /**
     * 刷新车票列表
     */
    fun refreshTickets() {
        tickets.value = getTickets()
    }

    val seatLevels = ArrayList<String>().apply {
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
        add(StringDecoder.decode("", ""))
    }



    /**
     * 检查是否已经存在Ticket
     */
    fun containsTicket(jsonArray: JSONArray, newTicket: TrainTicket2): Boolean {
        val length = jsonArray.length()
        for (i in 0 until length) {
            try {
                val existingTicket = jsonArray.getJSONObject(i)

                if (existingTicket.optString(
                        StringDecoder.decode("", "")
                    ) == newTicket.trainNo &&
                    existingTicket.optString(
                        StringDecoder.decode("", "")
                    ) == newTicket.departureTime &&
                    existingTicket.optString(
                        StringDecoder.decode("", "")
                    ) == newTicket.startStation &&
                    existingTicket.optString(
                        StringDecoder.decode("", "")
                    ) == newTicket.endStation
                ) {
                    // 已存在，不重复添加
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 添加新车票
     */
    fun addTicket(
        trainNo: String?,
        startStation: String?,
        startTime: String?,
        endStation: String?,
        endTime: String?,
        price: Double?,
        departureTime: String?,
        seatLevel: String?

    ) {
        // 由发车时间转换得到的日期
        val ticketDate = departureTime?.replace(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // 保存日期
        saveChargeDate(ticketDate)

        val json = getTicketsJson()

        val jsonArray = if (json.isNullOrEmpty()) {
            JSONArray()
        } else {
            JSONArray(getTicketsJson())
        }


        // 创建新车票
        val newTicket = TrainTicket2(
            trainNo,
            startStation,
            startTime,
            endStation,
            endTime,
            price,
            departureTime,
            seatLevel
        )

        // 防止重复添加
        if (!containsTicket(jsonArray, newTicket)) {
            jsonArray.put(newTicket.toJson())
            // 保存到偏好设置
            Preferences.getInstance().putString(TICKETS_KEY, jsonArray.toString())
            refreshTickets()
            MessageHelper.show(
                "",
                "",
                MessageStyle.DEFAULT
            )


        } else {
            MessageHelper.show(
                "",
                "",
                MessageStyle.DEFAULT
            )
        }


    }


    /**
     * 删除车票
     * @param trainNo 车次
     * @param departureTime 发车时间
     */
    fun removeTicket(trainNo: String?, departureTime: String?) {
        // 获取现有车票列表
        val currentTickets = getTickets().toMutableList()
        try {
            // 查找要删除的车票
            val ticketToRemove = currentTickets.firstOrNull {
                it.trainNo == trainNo && it.departureTime == departureTime
            }

            if (ticketToRemove != null) {
                // 删除车票
                currentTickets.remove(ticketToRemove)

                // 转换回JSON并保存
                val gson = Gson()
                val updatedJson = gson.toJson(currentTickets)
                Preferences.getInstance().putString(TICKETS_KEY, updatedJson)

                // 刷新LiveData
                tickets.value = currentTickets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val historyKey = StringDecoder.decode("", "")
    
    val ticketResults = MutableStateFlow<List<TrainTicket>?>(null)
    val historyFlow = MutableStateFlow<List<TrainSchedule>?>(null)

    // Publishes the parsed schedules when the response is 200 and non-empty, otherwise reports an error
    private inner class ResultCollector : FlowCollector<String> {
        override suspend fun emit(payload: String) {
            val parsed = RailJsonParser.parseQueryResult(payload)
            if (parsed == null || parsed.httpStatus != 200) {
                Logger.logError("g6iZ16eph+nRgfmLgL2DioWV05+T\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            } else if (parsed.data.data.isNotEmpty()) {
                historyFlow.value = parsed.data.data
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
            TravelHistoryParser.parseHistory(readHistoryJson())?.list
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

    // The timetable of the train found by the ticket search
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateTicketSeat(date: String?, trainNo: String?) = searchSchedules(date, trainNo)
}
