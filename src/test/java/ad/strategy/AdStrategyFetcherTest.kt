package ad.strategy

import ad.gather.config.AppContext
import ad.gather.config.StrategyManager
import android.os.Looper
import app.channel.source.ProcessInfo
import app.net.RpcClientHolder
import app.storage.Preferences
import app.store.MmkvStore
import app.text.StringDecoder
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdStrategyFetcherTest {
    @Test
    fun fetchStoresTheTagAndHandsTheStrategyOn() {
        kotlin.random.Random.nextInt() // sets up kotlin's Random (it reads Build) on the test thread, not on a pool thread
        val app = RuntimeEnvironment.getApplication()
        AppContext.setAppContext(app)
        AppContext.clusterConfig = ad.gather.config.AdConfig.Builder().build() // the SDK is started before strategies are fetched
        ProcessInfo.init(app, "default")
        ProcessInfo.appContext = app
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("strategy_test", MMKV.MULTI_PROCESS_MODE))
        val backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        try {
            var result: Boolean? = null
            AdStrategyFetcher.fetchStrategy({ result = true }, { result = false })
            val deadline = System.currentTimeMillis() + 10000
            while (result == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(true, result)
            val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
            // The tag and the strategy are kept under hidden keys, one name in this build: the strategy is written last.
            val stored = JSONObject(Preferences.getString(StringDecoder.decode("", ""), null)!!)
            assertEquals("v$versionCode", stored.getString("tag"))
            assertNotNull(StrategyManager.instance.cachedStrategy)
        } finally {
            backend.stop()
        }
    }
}
