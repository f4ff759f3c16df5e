package ads.session

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.RpcClientHolder
import app.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object AdClock {
    private var serverBaseTime = 0L  // 本地时间减去服务器返回秒数换算的毫秒
    private var lastSyncTime = 0L    // 服务器返回的秒数
    private const val SYNC_INTERVAL = 30 * 60 * 1000 // 30分钟（毫秒）
    private val DATE_PATTERN = StringDecoder.decode("", "")
    private val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)

    fun getServerTime(): Long = System.currentTimeMillis() - serverBaseTime
    fun serverTime() = getServerTime()
    val serverTime @JvmName("serverTimeMillis") get() = getServerTime()
    val currentTime get() = getServerTime()
    val adcTime get() = getServerTime()
    val instance get() = this
    val AdClock get() = this

    fun getCurrentDateTime(): String {
        return dateFormat.format(Date())
    }

    // 获取星期名称
    fun getWeekdayName(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("", "")
            Calendar.MONDAY -> StringDecoder.decode("", "")
            Calendar.TUESDAY -> StringDecoder.decode("", "")
            Calendar.WEDNESDAY -> StringDecoder.decode("", "")
            Calendar.THURSDAY -> StringDecoder.decode("", "")
            Calendar.FRIDAY -> StringDecoder.decode("", "")
            Calendar.SATURDAY -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    // 获取星期名称（第二组文案）
    fun getShortWeekdayName(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("", "")
            Calendar.MONDAY -> StringDecoder.decode("", "")
            Calendar.TUESDAY -> StringDecoder.decode("", "")
            Calendar.WEDNESDAY -> StringDecoder.decode("", "")
            Calendar.THURSDAY -> StringDecoder.decode("", "")
            Calendar.FRIDAY -> StringDecoder.decode("", "")
            Calendar.SATURDAY -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    // 格式化时间戳
    fun formatTime(timestamp: Long, format: String): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }


    /**
     * 跟随应用生命周期自动管理，同步失败不影响流程
     */
    fun syncTime(forceRefresh: Boolean = false) {
        // 判断是否需要同步
        val kl = getServerTime() - lastSyncTime > SYNC_INTERVAL || forceRefresh
        if (kl) {
            // 跟随应用生命周期
            val owner = ProcessLifecycleOwner.get()
            owner.lifecycleScope.launch {
                RpcClientHolder.newRequest(StringDecoder.decode("", ""))
                    .serverTime().catch {}
                    .collect { serverTime ->
                        val envelope = parseEnvelope(serverTime)
                        lastSyncTime = envelope?.data?.timestamp ?: 0L
                        serverBaseTime = System.currentTimeMillis() -
                                ((envelope?.data?.timestamp ?: 0L) * 1000)
                    }
            }
        }
    }

    // 将秒数拆分为时、分、秒后格式化
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return StringDecoder.decode("", "").format(hours, minutes, secs)
    }
}
