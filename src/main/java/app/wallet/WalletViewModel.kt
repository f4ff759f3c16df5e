package app.wallet

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WalletViewModel(application: Application): BaseViewModel(application) {
    val defaultItems: List<String> by lazy {
        listOf(
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", "")
        )
    }
    val itemsFlow = MutableStateFlow(defaultItems)
}
