package app.webview2

import ad.gather.config.AppContext
import android.content.Intent
import android.os.Looper
import app.channel.source.ProcessInfo
import app.navigation.MapChooserDialog
import app.net.RpcClientHolder
import app.storage.Preferences
import app.store.MmkvStore
import app.toast.Toaster
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoiSearchActivityTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        val app = RuntimeEnvironment.getApplication()
        AppContext.setAppContext(app)
        ProcessInfo.init(app, "default")
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("poi", MMKV.MULTI_PROCESS_MODE))
        Toaster.init(app)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aPoiSearchForACityListsThePlacesAndATapOffersTheMaps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PoiSearchActivity::class.java).putExtra("", "北京")
        val screen = Robolectric.buildActivity(PoiSearchActivity::class.java, intent).setup().get()
        val list = screen.viewBinding.recyclerView
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Hidden parameter names reach the stand-in blank, so it answers with every place it holds.
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.fragments.filterIsInstance<MapChooserDialog>().singleOrNull())
    }
}
