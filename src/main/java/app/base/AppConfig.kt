package app.base

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as IntFieldAppender
import app.text.format.StringBuilderAppender as StringFieldAppender

/**
 * 声明App的相关配置
 * @property stayHoldTime Long? app停留时长
 * @property pureAdditionalAd Boolean? 是否纯净版
 * @property pureShowAd Boolean? 纯净版的状态下 是否屏蔽广告
 * @property wechatAppId String? 微信appId
 * @property mapAppKey String? 地图api key
 * @property stdEcpm Int? 达到统计ecpm
 * @property trainSwitch Int? 开始上传设备信息
 * @property appRewardSystem RewardConfig? App推广系统
 * @property recallNotificationConfig StyleGroup? 推送召回配置
 * @property recallShortcutConfig ShortcutSection? 快速图标召回配置
 * @property appWidgetConfig AppLaunchConfig? 桌面小组建
 */
data class AppConfig(
    var stayHoldTime: Long?,
    var pureAdditionalAd: Boolean?,
    var pureShowAd: Boolean?,
    val wechatAppId: String?,
    val mapAppKey: String?,
    val stdEcpm: Int?, // 达到统计ecpm
    val trainSwitch: Int?,//开始上传设备信息
    var appRewardSystem: RewardConfig?,
    val recallNotificationConfig: StyleGroup?,
    val recallShortcutConfig: ShortcutSection?,
    val appWidgetConfig: AppLaunchConfig?
) {
    /** How often an auto-refreshing ad view reloads (ms); unset: the view's default. */
    var autoRefreshInterval: Long? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("",
            ""))
        builder.append(stayHoldTime)
        builder.append(StringDecoder.decode("",
            ""))
        builder.append(pureAdditionalAd)
        builder.append(StringDecoder.decode("",
            ""))
        builder.append(pureShowAd)
        builder.append(StringDecoder.decode("",
            ""))
        StringFieldAppender.append(builder, wechatAppId, "SRReUEd0EhEqAxsO\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        StringFieldAppender.append(builder, mapAppKey, "SRRARVNwAREMWw==\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntFieldAppender.append(builder, stdEcpm, "SRRHQ1ZcDDIWDxZQDQU=\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntFieldAppender.append(builder, trainSwitch, "SRRSQUdnBxYAFAZgHEtEB1UO\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        return builder.append(appRewardSystem)
            .append(StringDecoder.decode("",
                "")).append(recallNotificationConfig)
            .append(StringDecoder.decode("",
                "")).append(recallShortcutConfig)
            .append(StringDecoder.decode("",
                "")).append(appWidgetConfig).append(')').toString()
    }
}
