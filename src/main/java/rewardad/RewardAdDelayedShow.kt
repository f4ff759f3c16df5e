package rewardad

import adsdk.AdFlyweight
import kotlinx.coroutines.delay

/**
 * Shows the ad after a delay.
 */
suspend fun RewardAdDialog.showAdAfterDelay(flyweight: AdFlyweight) {
    delay(1000L)
    flyweight.show(requireActivity(), binding.rootLayout, RewardAdEventListener(this))
}
