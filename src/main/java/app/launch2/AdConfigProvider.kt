package app.launch2

import app.coin.dialog.HintDialogFragment
import app.text.StringDecoder

object AdConfigProvider : () -> HintDialogFragment {
    override fun invoke(): HintDialogFragment {
        return HintDialogFragment.AdConfigFactory.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
        )
    }
}
