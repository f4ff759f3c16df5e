package app.player

import android.media.MediaPlayer
import app.cache.AppContextHolder

/** A screen's sound player (tab-switch sounds): one sound at a time; the screen pauses and releases it. */
class PlayerController {
    private var player: MediaPlayer? = null

    fun play(rawId: Int, startMs: Int) {
        release()
        player = MediaPlayer.create(AppContextHolder.instance().appContext, rawId)?.apply {
            seekTo(startMs)
            start()
        }
    }

    fun playSound(rawId: Int, startMs: Int) = play(rawId, startMs)

    fun resume() {
        player?.start()
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun destroy() = release()

    fun release() {
        player?.release()
        player = null
    }
}
