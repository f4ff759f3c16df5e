package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 请求中的应用信息。
 *
 * id：应用id
 * bundle：包名
 * name：应用名称，可为空
 */
data class App(
    val id: String,
    val bundle: String,
    val name: String? = null)
