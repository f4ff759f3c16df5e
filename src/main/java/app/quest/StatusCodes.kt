package app.quest

/**
 * Status codes of a [StepStatus].
 *
 * - [StatusCodes.LOCKED]: Not yet unlocked.
 * - [StatusCodes.CLAIMABLE]: Unlocked & unclaimed.
 * - [StatusCodes.CLAIMED]: Already claimed.
 */
object StatusCodes {
    const val LOCKED = 0
    const val CLAIMABLE = 1
    const val CLAIMED = 2
}
