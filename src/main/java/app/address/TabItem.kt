package app.address

import app.base.BaseBindingFragment

/**
 * type is the only mutable field, so it can change after creation.
 */
data class TabItem(
    val key: String,
    val title: Int, // 标签中的文字
    val iconUnselected: Int, // 正常图标
    val iconSelected: Int, // 选中图标
    val fragment: BaseBindingFragment<*>, // 对应的 Fragment
    var type: TabAdornment
)
