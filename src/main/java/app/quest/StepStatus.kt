package app.quest

/**
 * Status of a single step.
 *
 * @property status One of [StatusCodes].
 * @property needTimes Required times for the step.
 */
data class StepStatus(
    val status: Int,
    val needTimes: Int,
)
