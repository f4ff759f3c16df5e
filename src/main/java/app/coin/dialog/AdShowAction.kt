package app.coin.dialog

import tasks.AdTaskResult
import ads.flyweight.AdFlyweight

class AdShowAction(
    private val dialog: CoinRewardDialog2,
    private val adFlyweight: AdFlyweight,
    private val task: AdTaskResult
) {
    suspend operator fun invoke() {
        dialog.activity?.let {
            adFlyweight.show(
                it,
                dialog.binding.root,
                RewardEventListener(
                    dialog,
                    task
                )
            )
        }
    }
}
