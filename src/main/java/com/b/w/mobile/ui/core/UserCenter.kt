package com.b.w.mobile.ui.core

import envcheck.AccountHolder

/** The user's server-assigned variant, under the name the wallet reads it. */
object UserCenter {
    fun getUserLevel(): String? = AccountHolder.getVariant()
}
