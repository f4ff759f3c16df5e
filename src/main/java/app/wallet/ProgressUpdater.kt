package app.wallet

import ads.prefs.AdContainer as TaskRepository
import ads.session.AdClock as ServerClock
import kotlinx.coroutines.delay
import app.util.startOfHour

suspend fun WithdrawDialogFragment.updateProgress() {

    delay(100)
    val count = WalletManager.getClaimCount()
    val total = 5
    binding.claimProgress.setProgress(100 * count / total)
    binding.claimProgressText.text = getString(com.b.w.mobile.ui.core.R.string.Addd01ddA, count, total)
    binding.claimTipText.text = getString(com.b.w.mobile.ui.core.R.string.E033hhEhhh, total)
    val nextLen = TaskRepository.getZeroTime() - 24 * 3600 * 1000
    if (nextLen == startOfHour(ServerClock.getServerTime())) {
        binding.claimButton.setImageResource(com.b.w.mobile.ui.core.R.drawable.QualeDor)
        binding.claimButton.isEnabled = false
        pulseAnimator.end()
    } else {
        binding.claimButton.setImageResource(com.b.w.mobile.ui.core.R.drawable.G561eGee3ee)
        binding.claimButton.isEnabled = true
        pulseAnimator.start()
    }
}
