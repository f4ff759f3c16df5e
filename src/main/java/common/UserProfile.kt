package common

import ads.prefs.AdContainer
import app.account.UserSession
import app.wallet.WalletManager

/** The signed-in user as the wallet page shows them: the account's name and avatar (as last set), level and cash. */
object UserProfile {
    private var name: String? = null
    private var avatar: String? = null

    val nickname: String get() = name ?: UserSession.getUserInfo()?.nickname.orEmpty()
    val avatarUrl: String get() = avatar ?: UserSession.getUserInfo()?.avatar.orEmpty()

    fun setNickname(value: String) { name = value }

    fun setAvatar(value: String) { avatar = value }

    fun getLevel(): Int = UserSession.getEcpmLevelValue()

    fun isVerified(): Boolean = UserSession.isLoggedIn()

    /** The coins' worth in cents. */
    fun getBalance(): Int = (WalletManager.balance.value * 100 / AdContainer.getConfig().getExchangeRate()).toInt()
}
