package app.launch2

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import app.address.HomeTabActivity
import ads.flyweight.ActivityTracker
import app.text.StringDecoder
import envcheck.DeviceConfig
import shortcut.RouterApi
import startup.StartupTasks
import kotlinx.coroutines.delay

internal class FinishWithBackStack(
    private val host: SplashAdActivity
) {
    suspend fun invoke() {
        StartupTasks.getInstance().start()
        if (!DeviceConfig.shouldSkipDelay()) {
            delay(300)
        }
        val builder = TaskStackBuilder.create(host)
        if (ActivityTracker.getInstance().nonExcludedCount <= 1 ||
            host.sourceTag == StringDecoder.decode("", "")
        ) {
            val mainIntent = Intent(host, HomeTabActivity::class.java)
            // Flags and extra are set on the home intent.
            if (host.sourceTag == StringDecoder.decode("", "")) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            mainIntent.putExtra(StringDecoder.decode("", ""), host.sourceTag)
            builder.addNextIntent(mainIntent)
        }
        host.sourceTag?.let { source ->
            if (source.startsWith(StringDecoder.decode("", "")) &&
                source != StringDecoder.decode("", "")
            ) {
                val tabIntent = RouterApi.createLaunchIntent(
                    host,
                    source.removePrefix(StringDecoder.decode("", "")),
                    StringDecoder.decode("", "")
                )
                builder.addNextIntent(tabIntent)
            }
        }
        if (builder.intents.isNotEmpty()) {
            try {
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT)
                }
                pendingIntent.send()
            } catch (e: android.app.PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }
        host.finish()
    }
}
