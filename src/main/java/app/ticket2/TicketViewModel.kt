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
}
