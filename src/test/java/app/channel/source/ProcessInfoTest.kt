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
        assertEquals("default", ProcessInfo.channel)

        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString(ChannelUtils.KEY_CHANNEL, "store_a") }
        assertEquals("store_a", ProcessInfo.channel)
        assertEquals("store_a", ProcessInfo.getChannelFor(ChannelPlatform.MetaDataPlatform))
        assertEquals("default", ProcessInfo.getChannelFor(ChannelPlatform.ApkPlatform))
    }
}
