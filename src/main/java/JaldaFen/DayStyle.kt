package JaldaFen

/**
 * 每日的 UI 样式
 */
data class DayStyle(
    /**
     * 图标
     */
    val iconRes: Int,

    /**
     * 文案
     */
    val textRes: Int
)
