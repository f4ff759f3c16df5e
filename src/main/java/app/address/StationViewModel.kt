package app.address

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import app.ads2.FlagHolder
import envcheck.AccountHolder as LoginState
import app.text.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class StationViewModel(app: Application) : BaseViewModel(app) {

    val stations = MutableStateFlow<List<TabItem>>(emptyList())

    fun loadStations() {
        // both branches currently build the same list
        val titles = if (FlagHolder.isSet() && !LoginState.isLoggedIn()) {
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        } else {
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        }

        val allItems = FunctionInfoMapper.createItems(titles)
        stations.value = allItems
    }
}
