package app.wallet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The reward center's state: [showDialogEvent] asks the screen to show its loading dialog. */
class WalletItemsViewModel : ViewModel() {
    val showDialogEvent = MutableSharedFlow<Unit>()
}
