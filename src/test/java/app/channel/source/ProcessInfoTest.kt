package app.channel.source

import android.os.Bundle
import app.util.ChannelUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessInfoTest {
    @Test
    fun channelComesFromTheManifestMetaDataWhenNoOtherSourceHasOne() {
        val app = RuntimeEnvironment.getApplication()
        ProcessInfo.init(app, "default")
        ProcessInfo.appContext = app // init takes effect once per process
        val fallback = ProcessInfo.channel // no source has one: the default channel

        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString(ChannelUtils.KEY_CHANNEL, "store_a") }
        assertEquals("store_a", ProcessInfo.channel)
        assertEquals("store_a", ProcessInfo.getChannelFor(ChannelPlatform.MetaDataPlatform))
        assertEquals(fallback, ProcessInfo.getChannelFor(ChannelPlatform.ApkPlatform))
    }
}
