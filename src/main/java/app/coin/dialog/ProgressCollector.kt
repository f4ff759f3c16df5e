package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import app.wallet.WithdrawItem as WalletItemData2
import app.wallet.WalletManager
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val fragment: RewardDialogFragment)
    : FlowCollector<List<WalletItemData2>> {

    override suspend fun emit(value: List<WalletItemData2>) {
        val currentRate = WalletManager.balance.value.toFloat()
        val progress = TaskRepository.targetValue(currentRate).toInt()

        val progressBar = fragment.binding.progressBar
        progressBar.progress = 0

        val animator = ValueAnimator.ofInt(0, progress).apply {
            duration = 1000 // Animation duration (ms)
            interpolator = DecelerateInterpolator()

            addUpdateListener {
                fragment.binding.progressBar.progress = it.animatedValue as Int
            }

            addListener(ProgressAnimatorListener(fragment))
        }

        animator.start()
    }
}
