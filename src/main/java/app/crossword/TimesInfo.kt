package app.crossword

/**
 * 次数信息数据类
 */
data class TimesInfo(
    /**
     * 免费次数
     */
    val freeTimes: Int,
    
    /**
     * 奖励次数
     */
    val awardedTimes: Int,
    
    /**
     * 增加次数
     */
    val increaseTimes: Int,
    
    /**
     * 通过次数
     */
    val passTimes: Int
)
