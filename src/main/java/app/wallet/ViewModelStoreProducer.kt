package app.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer
    (private val activity: ComponentActivity) : () -> ViewModelStore {
    @Override
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
