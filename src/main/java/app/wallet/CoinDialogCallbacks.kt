package app.wallet

import logging.Logger
import toast.Toaster
import app.account.DialogCallbacks
import launch.LaunchHelper

class CoinDialogCallbacks(private val dialog: CoinRewardDialog) : DialogCallbacks {
    override fun onAgree() {
        LaunchHelper.openSettingsPage(
            dialog.requireActivity(), Strings.StringDecoder.decode(
                "",
                ""
            )
        )
        Logger.log("gq2I1Iqgh8/tgOqjioS8h7WA0IO0376g07+C2d62\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onDecline() {
        LaunchHelper.openSettingsPage(
            dialog.requireActivity(), Strings.StringDecoder.decode(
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
