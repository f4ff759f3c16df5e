package app.base
import app.text.StringDecoder

data class AppLaunchConfig(
    val sw: Int = 0, // 开关标识
    val img: String = "", // 图片URL
    val timeLimit: Int = 0, // 计时限制
    val target: String = "", // 目标
    val launchMode: String = AppLaunchConfig.EMPTY_FLAGS_PLACEHOLDER,
    val extraFlags: Map<String, String> = emptyMap()
) {
    companion object {
        val DEFAULT_TARGET_PLACEHOLDER = StringDecoder.decode("","")
        val EMPTY_FLAGS_PLACEHOLDER = StringDecoder.decode("","")
    }
}
