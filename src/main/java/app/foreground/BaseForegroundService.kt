package app.foreground

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import app.text.StringDecoder

open class BaseForegroundService : LifecycleService() {

    open fun getNotificationId(): Int = 6111

    open fun getChannelId(): String = StringDecoder.decode("", "")

    open fun getChannelName(): String = StringDecoder.decode("", "")

    fun createNotificationBuilder(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(this, getChannelId())
        builder.apply {
            setPriority(NotificationCompat.PRIORITY_MAX)
            setOngoing(true)
            setGroupSummary(false)
            setAutoCancel(false)
            setVibrate(longArrayOf(0))
            setSound(null)
        }
        return builder
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel {
        val channel = NotificationChannel(getChannelId(), getChannelName(), NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            description = ""
            setVibrationPattern(longArrayOf(0))
            setSound(null, null)
            enableVibration(true)
        }
        return channel
    }
}
