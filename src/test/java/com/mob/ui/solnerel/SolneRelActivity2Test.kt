package com.mob.ui.solnerel

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import app.solnerel.ui.MusicItem
import app.solnerel.ui.toJson
import java.time.Duration
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SolneRelActivity2Test {
    @Test
    fun countdownRunsWithPlaybackAndBothStopAtTheEnd() {
        val url = "http://localhost/song.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        // The JSON keys are hidden (blank), so every field carries the one value: the song address.
        val item = MusicItem(url, url, url, url, url, url)
        val intent = Intent(RuntimeEnvironment.getApplication(), SolneRelActivity2::class.java)
            .putExtra("", item.toJson().toString())
        val activity = Robolectric.buildActivity(SolneRelActivity2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val player = SolneRelActivity2::class.java.getDeclaredField("mediaPlayer\$delegate")
            .apply { isAccessible = true }.get(activity).let { (it as Lazy<*>).value as MediaPlayer }
        val binding = activity.binding
        assertEquals(3000, binding.progressBar.max)

        binding.playButton.performClick()
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_pause, shadowOf(binding.playButton.drawable).createdFromResId)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_play, shadowOf(binding.playButton.drawable).createdFromResId)
        assertTrue(binding.progressBar.progress > 2000)
    }
}
