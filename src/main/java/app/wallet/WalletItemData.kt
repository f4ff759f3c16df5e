package app.wallet

/** One withdraw balance of the payment policy, under the name the wallet screens give it. */
typealias WalletItemData = CoinBalance
