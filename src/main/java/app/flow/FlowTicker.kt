package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

object FlowTicker {
    /** [period] ticks (0, 1, ...), one every [interval]; the flow then completes. */
    fun tickerFlow(interval: Duration, period: Int): Flow<Int> = flow {
        repeat(period) {
            delay(interval)
            emit(it)
        }
    }
}
