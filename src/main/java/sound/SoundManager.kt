package sound

import android.media.MediaPlayer
import app.cache.AppContextHolder

/** Plays short sounds from `R.raw` ids the callers pass; each player is released when it ends. */
object SoundManager {

    @JvmStatic
    val instance: SoundManager get() = this

    @JvmStatic
    fun play(rawId: Int) {
        val player = MediaPlayer.create(AppContextHolder.instance().appContext, rawId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    @JvmStatic
    fun playSound(rawId: Int) = play(rawId)
    @JvmStatic
    fun soundClick(rawId: Int) = play(rawId)
}
