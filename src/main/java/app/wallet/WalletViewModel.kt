package app.wallet

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.text.StringDecoder

class WalletViewModel(application: Application): BaseViewModel(application) {
    val defaultItems: List<String> by lazy {
        listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
    val itemsFlow = MutableStateFlow(defaultItems)
}
