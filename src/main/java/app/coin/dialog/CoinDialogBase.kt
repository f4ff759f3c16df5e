package app.coin.dialog

// The coin dialogs' base under the names DialogFactory and the coin dialogs use.
typealias CoinDialogBase<VB> = RewardDialogFragmentBase<VB>
typealias CoinDialog<VB> = RewardDialogFragmentBase<VB>
typealias BaseCoinDialog<VB> = RewardDialogFragmentBase<VB>
