package ad.strategy

/**
 * 事件码定义规范：
 * - 1010-1019:  模拟事件码，用于测试、调试；
 * - 1020-1039: 广告展示前的异常；
 * - 1040-1049: 广告调用阶段；
 */
object AdEventCodes {

    // 模拟事件码（一般为开发过程中定义的忽略调用链的事件码）
    const val CODE_1010 = 1010 // 广告代理调用开始
    const val CODE_1011 = 1011 // 广告代理调用结束
    const val CODE_1012 = 1012 // 广告分发器获取广告开始
    const val CODE_1013 = 1013 // 广告分发器获取广告结束
    const val CODE_1014 = 1014 // 广告分发器展示开始
    const val CODE_1015 = 1015 // 广告分发器展示结束

    // 广告调用前的异常
    const val CODE_1020 = 1020 // 容器未设置
    const val CODE_1021 = 1021 // 代理未设置
    const val CODE_1022 = 1022 // Activity获取失败
    const val CODE_1023 = 1023 // 被忽略广告类型
    const val CODE_1024 = 1024 // 广告调用进行中
    const val CODE_1025 = 1025 // 广告调用失败达到上限
    const val CODE_1026 = 1026 // 轮巡剩余可用广告为空

    /**
     * These failure codes still fall inside the 1020-1039 range for errors raised before an ad is
     * shown.
     */
    const val CODE_1030 = 1030 // 广告分发器获取广告失败
    const val CODE_1031 = 1031 // 广告分发器展示失败


    // 广告调用阶段
    const val CODE_1040 = 1040 // 代理分发展示开始
    const val CODE_1041 = 1041 // 广告分发器广告获取开始
    const val CODE_1042 = 1042 // 广告分发器广告展示开始

    /**************广告调用后的异常*********************/

    // 广告事件相关
    const val CODE_2000 = 2000 // 广告加载成功
    /**
     * The 2000 series covers events after the ad call and lies outside the ranges listed in the
     * header.
     */
    const val CODE_2001 = 2001 // 加载广告素材失败
    const val CODE_2002 = 2002 // 展示广告素材失败
    const val CODE_2003 = 2003 // 广告关闭
    const val CODE_2004 = 2004 // 广告奖励回调
    const val CODE_2005 = 2005 // 广告跳过

    //失败码
    const val CODE_2006 = 2006 //跳过后回调超时

    // 广告接口相关
    const val CODE_2100 = 2100 // 后台日志接口返回异常

    // 广告获取相关
    const val CODE_10121 = 10121 // 获取广告返回空
    /**
     * These five-digit codes match none of the header ranges, so range checks will not classify
     * them.
     */
    const val CODE_10131 = 10131 // 填充广告返回空
    const val CODE_10221 = 10221 // 展示广告返回异常

}
