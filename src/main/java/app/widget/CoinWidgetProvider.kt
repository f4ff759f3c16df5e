package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.wallet.CoinWidgetActivity
import com.b.w.mobile.ui.core.R

/** The coin home-screen widget (the wallet pins it; a click opens the wallet); [Adapter] is what the app registers for it with the mediation config. */
class CoinWidgetProvider : AppWidgetProvider() {
    class Adapter

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.Ek94k7kkkE)
        views.setImageViewResource(R.id.Hb3667bbbHb, R.mipmap.A0268zAzzzz)
        val open = Intent(context, CoinWidgetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(R.id.E782q5qqqqE, PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
