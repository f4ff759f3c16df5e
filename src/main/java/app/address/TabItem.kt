package app.address

import app.base.BaseBindingFragment

/**
 * tabAdorn is the only mutable field, so it can change after creation.
 */
data class TabItem(
    val functionName: String,
    val tabTextResId: Int, // 标签中的文字
    val tabNormalIconResId: Int, // 正常图标
    val tabSelectedIconResId: Int, // 选中图标
    val tabFragment: BaseBindingFragment<*>, // 对应的 Fragment
    var tabAdorn: TabAdornment
)
