package app.widget

import android.appwidget.AppWidgetProvider

/** The coin home-screen widget (the wallet pins it); [Adapter] is what the app registers for it with the mediation config. */
class CoinWidgetProvider : AppWidgetProvider() {
    class Adapter
}
