package app.battery

import app.text.StringDecoder
import android.annotation.SuppressLint
import android.content.Context

object CapacityReader {
    @SuppressLint("PrivateApi")
    fun readCapacity(context: Context): Int {
        return try {
            // 反射创建实例
            val powerProfileClass =
                Class.forName(StringDecoder.decode("", ""))
            val constructor = powerProfileClass.getConstructor(Context::class.java)
            val powerProfile = constructor.newInstance(context)

            // 反射调用容量方法
            val method =
                powerProfileClass.getMethod(StringDecoder.decode("", ""))
            val capacity = method.invoke(powerProfile) as Double
            capacity.toInt() // 返回容量
        } catch (e: Exception) {
            0
        }
    }
}
