package app.webview

import app.text.StringDecoder

/**
 * 网页页面相关常量。
 */
object WebPageKeys {

    // ── Intent 参数键 ───────────────────────────────────────
    @JvmField
    val TITLE_KEY = StringDecoder.decode("", "")
    @JvmField
    val URL_KEY = StringDecoder.decode("", "")
    @JvmField
    val PAGE_TYPE_KEY = StringDecoder.decode("", "")
    @JvmField
    val NEED_INTERNAL_KEY = StringDecoder.decode("", "")
    @JvmField
    val BYTE_ARRAY_KEY = StringDecoder.decode("", "")
    @JvmField
    val EXTRA_KEY = StringDecoder.decode("", "")
    @JvmField
    val ACTION_KEY = StringDecoder.decode("", "")

    // ── 页面模式 ─────────────────────────────────────────────
    const val MODE_DEFAULT = 0
    const val MODE_FULL = 1
    const val MODE_LITE = 2
}
