package app.ads2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ads.events.Analytics
import app.ads2.RewardLimits as RemoteConfig
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory as UserProfile

/**
 * 通知栏相关功能处理
 */
object NotificationHelper {

    @JvmField
    val CHANNEL_ID = StringDecoder.decode("", "")
    @JvmField
    val CHANNEL_NAME = StringDecoder.decode("", "")

    const val NOTIFICATION_ID = 1

    /**
     * 用户状态属于指定的几类时，弹出自定义通知栏提示并震动
     */
    fun showNotification(context: Context) {
        if (UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "") || UserProfile.getUserStatus() == StringDecoder.decode("", "")
        ) {
            Analytics.reportEventB(StringDecoder.decode("", ""))
            val notificationManager =
                context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            val enabled = notificationManager.areNotificationsEnabled()
            if (enabled) {
                Analytics.reportEventB(
                    StringDecoder.decode("", "")
                )
            } else {
                Analytics.reportEventB(
                    StringDecoder.decode("", "")
                )
            }
            val notificationLayout =
                when (UserProfile.getUserStatus()) {

                    StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> RemoteViews(
                        context.packageName, R.layout.EE8ttt169tt
                    )
                    StringDecoder.decode("", "") -> RemoteViews(
                        context.packageName, R.layout.Ei5iE545iii
                    )

                    // 按当前类型选择布局，未知类型时不使用自定义布局
                    StringDecoder.decode("", ""), StringDecoder.decode("", "") ->
                        when (AdSettings.style) {
                            1 -> RemoteViews(context.packageName, R.layout.EfE0266ffff)
                            2 -> RemoteViews(context.packageName, R.layout.Eff8ff714Ef)
                            3 -> RemoteViews(context.packageName, R.layout.Eh5hhhh880E)
                            else -> null
                        }

                    StringDecoder.decode("", "") -> RemoteViews(
                        context.packageName, R.layout.Eii0452iiiE
                    )

                    StringDecoder.decode("", "") -> RemoteViews(
                        context.packageName, R.layout.E911xx8xxxE
                    )

                    StringDecoder.decode("", "") -> {
                        val views = RemoteViews(
                            context.packageName, R.layout.EEzz227zz5z
                        )
                        //设置文本
                        setAmountText(views)
                        views
                    }

                    StringDecoder.decode("", "") -> {
                        val views = RemoteViews(
                            context.packageName, R.layout.Ea2155Eaaaa
                        )
                        //设置文本
                        setAmountText(views)
                        views
                    }
                    else -> {
                        null
                    }
                }


            val openIntent = Intent(
                StringBuilder().append(
                    context.packageName
                ).append(StringDecoder.decode("", "")).toString()
            )
            openIntent.putExtra(
                StringDecoder.decode("", ""), StringBuilder().append(
                    StringDecoder.decode("", "")
                ).append(
                    UserProfile.getUserStatus()
                ).toString()
            )

            // Android 12 及以上使用 FLAG_IMMUTABLE，其余使用 FLAG_UPDATE_CURRENT
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE
            }
            // 设置点击事件
            notificationLayout?.setOnClickPendingIntent(
                R.id.JJ706iiii8i, PendingIntent.getActivity(
                    context,
                    SystemClock.elapsedRealtime().toInt()/*requestCode*/,
                    openIntent, flag
                )
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建一个高重要程度的通道
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, importance
                )
                //开启震动
                channel.enableVibration(true)
                //控制震动时间
                channel.vibrationPattern = longArrayOf(0, 500, 500, 500)
                notificationManager.createNotificationChannel(channel)
            }

            // 现在我们已经有了 NotificationChannel，我们可以创建通知
            val customNotification = NotificationCompat.Builder(context, CHANNEL_ID).apply {
                // 状态栏的小图标，在系统用户界面中作为通知的标志。
                setSmallIcon(R.mipmap.A0268zAzzzz)
                //设置自定义的 RemoteViews
                setContent(notificationLayout)
                // 设置优先级。
                priority = NotificationCompat.PRIORITY_MAX
                //设置震动时长
                setVibrate(longArrayOf(0, 500, 500, 500))
                //设置默认通知音
                setDefaults(Notification.DEFAULT_SOUND)
                setTimeoutAfter(5000)
                setAutoCancel(true)
            }.build()

            // 显示通知
            val notificationManagerCompat = context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            //notificationId通知栏的ID 具有唯一属性标志ID
            notificationManagerCompat.notify(NOTIFICATION_ID, customNotification)

            val vibrator = context.getSystemService(StringDecoder.decode("", "")) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            0,
                            500,
                            500,
                            500
                        ), -1
                    )
                )
            } else {
                vibrator.vibrate(
                    longArrayOf(0, 500, 500, 500),
                    -1
                )
            }

        }
    }

    fun setAmountText(notificationLayout: RemoteViews) {
        //当前额度已用
        val currentStatisticsNumber: Float =
            RemoteConfig.getLimits().used.toFloat()
        //总额度
        val totalAmount: Float = RemoteConfig.getLimits().total.toFloat()
        val percentageUsed = currentStatisticsNumber / totalAmount
        //配置文本
        notificationLayout.setTextViewText(R.id.M5iiiiMi839, percentageUsed.toString() + "\u5143")
    }
}
