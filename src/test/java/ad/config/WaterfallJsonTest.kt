package ad.config

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaterfallJsonTest {
    private val models = listOf(AdModel(2, 400, "reward-pos", 120, 3), AdModel(3, 100, "splash-pos"))

    // Each saved form of a slot's waterfall reads back with its ad models.
    @Test
    fun savedWaterfallsReadBackWithTheirModels() {
        assertEquals(models, WaterfallListFromJson(WaterfallList(models).ToJson().toString())!!.waterfall)
        assertEquals(models, BiddingWaterfallFromJson(BiddingWaterfall(5, models).ToJson().toString())!!.waterfall)
        assertEquals(models, parseParallelConfig(ParallelConfig(2, 500, models).toJson().toString())!!.waterfall)
    }
}
