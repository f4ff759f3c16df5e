package app.reward

import app.text.StringDecoder

object RewardConstants {
    @JvmField
    val TAG = StringDecoder.decode("", "")
}
