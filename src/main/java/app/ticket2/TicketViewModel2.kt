package app.ticket2

import android.app.Application
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.api.ApiResponse
import app.base.AppViewModel as BaseViewModel
import app.base.asFlowOf
import androidx.lifecycle.lifecycleScope
import app.device.params.PureUrlApi
import app.text.StringDecoder
import app.train.WeekDate
import app.train.FlightDetails
import app.train.parseItemDetail
import app.train.JsonRecordParser
import app.train.ResponseJsonHelper
import app.train.SeatInfo
import app.train.City as StationCity
import app.train.FlightInfo
import ad.gather.config.AppContext
import app.toast.Toaster
import app.address.Assets
import app.log.Logger
import app.net.RpcClientHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

class TicketViewModel2(application: Application) : BaseViewModel(application) {
    val  stationLines:List<String> by lazy {
        Assets.loadAssetText(AppContext.appContext!!,StringDecoder.decode("", "")).toString(Charsets.UTF_8).lines()
    }
        val calendar = Calendar.getInstance()
        val today = Calendar.getInstance()
        val dateItems = mutableListOf<WeekDate>()
    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
    val stationsFlow = MutableStateFlow<List<String>?>(null)
    val tripsFlow = MutableStateFlow<List<FlightInfo>?>(null)
    val  detailFlow = MutableStateFlow<FlightDetails?>(null)
    fun minSeatPrice(seatInfoList: List<SeatInfo>): Double? {
        return seatInfoList.minOfOrNull { it.seatPrice }
    }
    var items: List<StationCity> = mutableListOf()
    val ticketsFlow = MutableStateFlow<List<StationCity>?>(null)
    fun parseStationLines() {
        viewModelScope.launch {
            val stationList = stationLines.map { line ->
                val parts = line.split(StringDecoder.decode("", ""))
                StationCity(parts[1], parts[2])
            }
            ticketsFlow.value =  stationList
        }
    }
    fun seatTypeName(seatTypeCode: String,hasHardSeat:Boolean): String {
        return when (seatTypeCode) {
            StringDecoder.decode("", "") -> if (hasHardSeat) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }
    // 每条数据：首字符为座位类型，其后5位为价格（单位0.1），再4位为余票数
    fun parseTrainRows(dataArray: ArrayList<String>): List<SeatInfo> {
        return dataArray.map { datas ->
            val posSeatType = datas[0].toString()
            val posSeatPrice = datas.substring(1, 6).toInt() / 10.0
            val posSeatRemain = datas.substring(6, 10).toInt()
            SeatInfo(
                seatType = posSeatType, // 座位类型
                seatPrice = posSeatPrice, // 座位价格
                seatCount = if (posSeatRemain>20) StringDecoder.decode("", "") else posSeatRemain.toString(), // 余票显示文字
                seatCountNum = posSeatRemain // 剩余座位数量
            )

        }
    }
    /**
     * 按日期和起止站查询行程，结果写入 tripsFlow
     */
    fun fetchTicketsFor( data:String,fromStationCode: String, toStationCode: String,onLoading: ()->Unit={}) {
        val owner = ProcessLifecycleOwner.get()
        val localRpc =  RpcClientHolder
        owner.lifecycleScope.launch {
            val params = mapOf(
                StringDecoder.decode("", "") to fromStationCode,
                StringDecoder.decode("", "") to toStationCode,
                StringDecoder.decode("", "") to data,
            )
           val api = localRpc.newRequest(StringDecoder.decode(
               "",
               ""
           )).addAll(params)
           api.asFlowOf<String>()
                .catch {
                     onLoading()
                }
                .collect {
                    onLoading()
                    val tripPayload = ApiResponse.parseString(it)
                    if (tripPayload != null && tripPayload.code == 200 && tripPayload.data != StringDecoder.decode("", "")) {
                        val trips: String?
                        trips = String(Base64.decode(tripPayload.data,Base64.DEFAULT))

                        if (trips.isNotEmpty()) tripsFlow.value = JsonRecordParser.parseRecords(trips)
                    } else {
                        tripsFlow.value =   emptyList()
                    }
                }
        }
    }
    fun queryTrainDetail(date: String?,no: String?) {
        val owner = ProcessLifecycleOwner.get()
        val localRpc =  RpcClientHolder

        owner.lifecycleScope.launch {
            val params = mapOf(
                StringDecoder.decode("", "") to date,
                StringDecoder.decode("", "") to no,
            )
            val api = localRpc.newRequest(StringDecoder.decode(
                "",
                ""
            )).addAll(params)

            api.asFlowOf<String>()
                .catch {

                }
                .collect {
                    val body = ResponseJsonHelper.parseResponse(it)
                    if (body != null && body.code == 200) {
                        detailFlow.value = body.data?.firstOrNull()


                    } else {
                        detailFlow.value = null
                    }
                }
        }
    }
    /**
     * 按日期和起止站发起查询，结果写入 stationsFlow
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun queryTrains(trainDate:String,fromStation:String,toStation :String,onLoading: ()->Unit={}) {
        val owner = ProcessLifecycleOwner.get()
        val localRpc =  RpcClientHolder
        owner.lifecycleScope.launch {
            var encPath = localRpc.newRequest( StringDecoder.decode("", ""))
            encPath = encPath.add(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            encPath=encPath.add(StringDecoder.decode("", ""), trainDate)
            encPath=encPath.add(StringDecoder.decode("", ""), fromStation)
            encPath=encPath.add(StringDecoder.decode("", ""), toStation)
            encPath=encPath.add(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val api = encPath.asFlowOf<String>()
            api.catch {onLoading()} .collect {
                onLoading()
                val payload = parseItemDetail(it)
                if (payload != null && payload.statusCode == 200) {
                    val count = StringDecoder.decode("", "") +payload.body.flag
                   println(count)
                    stationsFlow.value = payload.body.flag
                } else {
                    Logger.log("jZuE14a3h8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                }
            }

        }
    }
    fun queryCount(result: (Int) -> Unit) {
        val owner = ProcessLifecycleOwner.get()
       owner.lifecycleScope.launch {
            val params = mapOf(StringDecoder.decode("", "") to AppContext.appContext!!.packageName)
            val api = PureUrlApi.post(StringDecoder.decode("", ""),params).addAll(params)

            api.asFlowOf<String>()
                .catch {}
                .collect {
                    val body = ApiResponse.parseString(it)
                    if (body != null && body.code == 200) {
                        val jsonObject = JSONObject(body.data)
                        val count = jsonObject.getInt(StringDecoder.decode("", ""))
                        result(count)
                    }
                }
        }
    }
    fun buildDateList():  List<WeekDate>{
        dateItems.clear()
        calendar.timeInMillis = today.timeInMillis
        for (i in 0 until 15) {
            val dateStr = dateFormat.format(calendar.time)
            val label = when {
                calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> StringDecoder.decode("", "")
                else -> weekdayName(calendar.get(Calendar.DAY_OF_WEEK))
            }

            dateItems.add(WeekDate(label,dateStr))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return dateItems
    }
    fun weekdayName(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> StringDecoder.decode("", "")
            Calendar.TUESDAY -> StringDecoder.decode("", "")
            Calendar.WEDNESDAY -> StringDecoder.decode("", "")
            Calendar.THURSDAY -> StringDecoder.decode("", "")
            Calendar.FRIDAY -> StringDecoder.decode("", "")
            Calendar.SATURDAY -> StringDecoder.decode("", "")
            Calendar.SUNDAY -> StringDecoder.decode("", "")
            else -> ""
        }
    }




}
