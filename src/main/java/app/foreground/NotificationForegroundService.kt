package app.foreground

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import app.ads.events.Analytics
import app.text.StringDecoder
import ads.session.AdClock as ServerClock
import com.b.w.mobile.ui.core.R

class NotificationForegroundService : BaseForegroundService() {

    var lastStartTime = 0L

    override fun onCreate() {
        super.onCreate()
        showForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Re-post the notification if the last start is more than five seconds old
        if (ServerClock.instance.adcTime - lastStartTime > 5000) {
            showForegroundNotification()
        }
        when (intent?.getStringExtra(StringDecoder.decode("", ""))) {
            StringDecoder.decode("", "") -> {
                stopForeground(STOP_FOREGROUND_REMOVE)
                Analytics.reportEventB(StringDecoder.decode("", ""))
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun showForegroundNotification() {
        val manager = getSystemService(StringDecoder.decode("", "")) as NotificationManager
        val builder = createNotificationBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(createChannel())
        }
        builder.setSmallIcon(R.mipmap.A0268zAzzzz)
        val contentViewA = RemoteViews(packageName, R.layout.Ebb808bbE7b)
        val intentClose = Intent(packageName + StringDecoder.decode("", ""))
        intentClose.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        intentClose.addCategory(StringDecoder.decode("", ""))
        intentClose.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntflags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val serviceIntent = Intent(this, NotificationForegroundService::class.java)
        serviceIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val pendingCloseIntent = PendingIntent.getActivity(this, SystemClock.elapsedRealtime().toInt(), intentClose, pendingIntflags)
        val pendingSvrIntent = PendingIntent.getService(this, SystemClock.elapsedRealtime().toInt(), serviceIntent, pendingIntflags)
        contentViewA.setOnClickPendingIntent(R.id.JJ807ffff5f, pendingCloseIntent)
        contentViewA.setOnClickPendingIntent(R.id.Ggg3ggG735g, pendingSvrIntent)
        builder.setContent(contentViewA)
        startForeground(6111, builder.build())
        lastStartTime = ServerClock.instance.adcTime
        Analytics.reportEventA(StringDecoder.decode("", ""))
    }
}
