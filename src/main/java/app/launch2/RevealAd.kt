package app.launch2

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.DialogFactory.getUserLevel
import flyweight.Ad
import app.text.StringDecoder

internal suspend fun SplashAdActivity.revealAd(ad: Ad) {
        var shown = false
        lifecycle.repeatOnLifecycle(if (getUserLevel() == StringDecoder.decode("", "")) Lifecycle.State.CREATED else Lifecycle.State.STARTED) {
            if (shown) return@repeatOnLifecycle else shown = true
            ViewCompat.animate(binding.adContainer)
                .alpha(1f)
                .setDuration(400)
                .start()
            adController.start()
            ad.show2(this@revealAd, binding.adContainer, SplashAdListener(this@revealAd))
        }
    }
