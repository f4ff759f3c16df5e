package neo.android.ctscroge.tjb

import android.app.Application
import android.content.Context
import app.base.WidgetReceiver
import app.text.AppInitializer

/** The app's Application: hands each stage of the process start to [AppInitializer] (attach, pre-create, create). */
class App : Application() {
    private val initializer = WidgetReceiver(AppInitializer()).store

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        initializer.onAppAttach(this)
    }

    override fun onCreate() {
        super.onCreate()
        initializer.onPreAppCreate(this)
        initializer.onAppCreate(this)
    }
}
