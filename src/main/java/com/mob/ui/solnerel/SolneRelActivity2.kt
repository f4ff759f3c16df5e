package com.mob.ui.solnerel

import coil.load
import coil.transform.RoundedCornersTransformation
import databinding.MusicTimerBinding
import app.base.HintDialogActivity as BaseActivity
import app.solnerel.ui.parseItem
import app.solnerel.ui.SolneRelViewModel
import com.b.w.mobile.ui.core.R.dimen
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import kotlin.LazyThreadSafetyMode
import app.toast.Toaster as ToastHelper
import app.text.StringDecoder
import app.log.Logger
import app.util.StatusBarUtils

class SolneRelActivity2 : BaseActivity(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener,
    OnTimerListener {

    override fun getScreenName(): String = StringDecoder.decode(
            "",
            ""
        )

    private val viewModel by viewModels<SolneRelViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MusicTimerBinding.inflate(layoutInflater)
    }

    private val songInfo by lazy {
        parseItem(
            intent.getStringExtra(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }

    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@SolneRelActivity2)
            setOnErrorListener(this@SolneRelActivity2)
            setOnCompletionListener(this@SolneRelActivity2)
            setOnInfoListener(this@SolneRelActivity2)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    private var prepared = false
    private var countDownTimer: CountDownTimerImpl? = null

    override fun createController(): SolneRelViewModel {
        return viewModel
    }

    override fun setupContent() {
        StatusBarUtils.setTransparentStatusBar(this, Color.WHITE, true)

        (binding.contentView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )

        binding.contentView.load()
        binding.contentView.setTitle(
            songInfo?.title ?: StringDecoder.decode(
                "",
                ""
            )
        )

        // Request the cover image and load it into the cover view
        val coverImage = binding.coverImage
        val imageUrl = songInfo?.img1
        val cornerRadius = resources.getDimension(dimen.corner_radius)
        coverImage.load(imageUrl) { transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }

        binding.titleText.text = songInfo?.title ?: StringDecoder.decode(
            "",
            ""
        )
        binding.playButton.setOnClickListener {
            togglePlayback(it)
        }

        mediaPlayer.reset()
        songInfo?.mp3Url?.let {
            mediaPlayer.setDataSource(it)
            mediaPlayer.prepareAsync()
        }
        Logger.instance.log(
            StringDecoder.decode(
                "",
                ""
            ) + songInfo?.mp3Url
        )
    }

    private fun togglePlayback(v: View) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            countDownTimer?.pause()
            binding.playButton.setImageResource(R.drawable.ic_play)
        } else if (prepared) {
            mediaPlayer.start()
            countDownTimer?.start()
            binding.playButton.setImageResource(R.drawable.ic_pause)
        } else {
            val msg = StringDecoder.decode(
                "",
                ""
            )
            ToastHelper.show(msg)
            Logger.instance.log(msg)
        }
    }

    override fun onCancel() {
    }

    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.progressBar.progress = (mediaPlayer.duration - millisUntilFinished).toInt()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        binding.playButton.setImageResource(R.drawable.ic_play)
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logger.instance.log(
            StringDecoder.decode(
                "",
                ""
            ) + what + "," + extra
        )
        return false
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logger.instance.log(
            StringDecoder.decode(
                "",
                ""
            ) + what + "," + extra
        )
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        Logger.instance.log(
            StringDecoder.decode(
                "",
                ""
            ) + mp.duration
        )
        prepared = true
        binding.progressBar.max = mp.duration
        countDownTimer = CountDownTimerImpl(mp.duration.toLong(), 200).apply {
            setOnTimerListener(this@SolneRelActivity2)
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        countDownTimer?.release()
    }
}
