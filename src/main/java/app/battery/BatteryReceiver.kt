package app.battery

import app.text.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 电池接收器，接收电池信息并回调
 *
 */
class BatteryReceiver : BroadcastReceiver() {
    /**
     * 电池信息监听
     *
     */
    interface BatteryInfoListener {
        /**
         * 电池信息监听
         *
         * @param batteryInfo
         */
        fun onBatteryInfo(batteryInfo: BatteryInfo)
    }

    /**
     * 电池信息监听器
     */
    var batteryInfo: BatteryInfoListener? = null

    fun readCapacity(context: Context): Double {
        return try {
            // 反射创建实例
            val powerProfileClass =
                Class.forName(StringDecoder.decode("", ""))
            val constructor = powerProfileClass.getConstructor(Context::class.java)
            val powerProfile = constructor.newInstance(context)

            // 反射调用容量方法
            val method = powerProfileClass.getMethod(StringDecoder.decode("", ""))
            method.invoke(powerProfile) as Double  // 返回的是 double 类型容量
        } catch (e: Exception) {
            e.printStackTrace()

            0.0
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val health = intent!!.getIntExtra(StringDecoder.decode("", ""), -1)
        val status = intent.getIntExtra(StringDecoder.decode("", ""), -1)

        // 温度大于100时除以10

        var rawTemp =
            intent.getIntExtra(StringDecoder.decode("", ""), -1)
                .toFloat()
        val temperature = if (rawTemp > 100) rawTemp / 10f else rawTemp

        val current = intent.extras!!.getInt(StringDecoder.decode("", ""))
        val total = intent.extras!!.getInt(StringDecoder.decode("", ""))

        val voltage = intent.getIntExtra(StringDecoder.decode("", ""), -1)


        if (batteryInfo != null) {
            // 读取容量
            val capacity = readCapacity(context!!)
            batteryInfo!!.onBatteryInfo(BatteryInfo(health, temperature, voltage, capacity, total, current, status))
        }
    }

    /**
     * 创建意图过滤器
     *
     * @return IntentFilter
     */
    fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter(StringDecoder.decode("", ""))
        return intentFilter
    }
}
