package app.wallet

import app.log.Logger
import app.toast.Toaster
import app.account.DialogCallbacks
import app.launch.LaunchHelper
import app.text.StringDecoder

class CoinDialogCallbacks(private val dialog: CoinRewardDialog) : DialogCallbacks {
    override fun onAgree() {
        LaunchHelper.openSettingsPage(
            dialog.requireActivity(), StringDecoder.decode(
                "",
                ""
            )
        )
        Logger.log("gq2I1Iqgh8/tgOqjioS8h7WA0IO0376g07+C2d62\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onDecline() {
        LaunchHelper.openSettingsPage(
            dialog.requireActivity(), StringDecoder.decode(
                "",
                ""
            )
        )
        Logger.log("gq2I1Iqgh8XQjtaWioS8h7WA0IO0376g07+C2d62\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onOpenLink() {
    }

    override fun onClose() {
    }
}
