package coindialog

import app.coin.dialog.RewardDialogFragmentBase

// The coin dialog base as CalleLin.showDialog takes it.
typealias CoinDialog = RewardDialogFragmentBase<*>
