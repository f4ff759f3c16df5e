package app.crossword

/**
 * 关卡信息数据类
 * 
 * @property levelInt 关卡编号
 * @property levelStatus 关卡的当前状态
 * @property reward 是否有奖励
 */
data class CellInfo(
    val levelInt: Int,
    val levelStatus: CellState,
    val reward: Boolean
)
