package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import app.wallet.WalletItemData2
import app.wallet.WalletManager
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val fragment: RewardDialogFragment)
    : FlowCollector<List<WalletItemData2>> {

    override suspend fun emit(value: List<WalletItemData2>) {
        val currentRate = WalletManager.cashRate.value.toFloat()
        val progress = ProgressCalculator.computeProgress(TaskRepository, currentRate).toInt()

        val progressBar = fragment.mBinding.progressBar
        progressBar.progress = 0

        val animator = ValueAnimator.ofInt(0, progress).apply {
            duration = 1000 // Animation duration (ms)
            interpolator = DecelerateInterpolator()

            addUpdateListener {
                fragment.mBinding.progressBar.progress = it.animatedValue as Int
            }

            addListener(ProgressAnimatorListener(fragment))
        }

        animator.start()
    }
}
