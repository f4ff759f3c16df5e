package app.battery

/**
 * 电池信息
 *
 * @property health 健康
 * @property tempreature 温度
 * @property voltage 电压
 * @property capacity 容量
 * @property total 总电量
 * @property current 电流
 * @property status 状态
 */
open class BatteryInfo(
    var health: Int,
    var tempreature: Float,
    var voltage: Int,
    var capacity: Double,
    var total: Int,
    var current: Int,
    var status: Int
) {

    val capacityRatio: Float
        get() = capacity.toFloat() / 3000f

    val capacityScaled400: Float
        get() = capacityRatio * 400f

    val capacityScaled250: Float
        get() = capacityRatio * 250f

    val capacityScaled320: Float
        get() = capacityRatio * 320f

    val capacityScaled350: Float
        get() = capacityRatio * 350f

    // === 电流换算逻辑 ===
    val currentScaled: Float
        get() = (capacity.toFloat() / 100) * current * 1f

    val currentRatio400: Float
        get() = currentScaled / capacityScaled400 * 1f

    val currentRatio250: Float
        get() = currentScaled / capacityScaled250 * 1f

    val currentRatio320: Float
        get() = currentScaled / capacityScaled320 * 1f

    val currentRatio350: Float
        get() = currentScaled / capacityScaled350 * 1f

}
