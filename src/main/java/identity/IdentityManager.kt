package identity

import envcheck.AccountHolder

/** The device identity the wallet reports send along ([load] reads it from the account store). */
object IdentityManager {
    fun get(): IdentityManager = this

    fun load(): Long = AccountHolder.id()
}
