package app.storage

import ad.gather.config.AdConfig
import ad.gather.config.AppContext
import android.app.Application
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment

/** A test's fresh store: the empty MMKV store [id] as the app's preferences, the app context and the default ad config. */
fun freshStore(id: String): Application {
    val app = RuntimeEnvironment.getApplication()
    MMKV.initialize(app, app.filesDir.absolutePath)
    Preferences.store = MmkvStore(MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
    AppContext.setAppContext(app)
    AppContext.clusterConfig = AdConfig.Builder().build()
    return app
}
