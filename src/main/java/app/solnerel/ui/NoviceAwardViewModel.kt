package app.solnerel.ui

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import assets.loadAssetText
import kotlinx.coroutines.flow.MutableStateFlow

class NoviceAwardViewModel(application: Application) : BaseViewModel(application) {
    val tasks = MutableStateFlow<List<MusicItem>?>(null)

    fun loadTasks() {
        tasks.value = MusicItemJson.parseItemList(
            getApplication<Application>().loadAssetText(
                StringDecoder.decode("", "")
            ).toString(Charsets.UTF_8)
        )?.itemsValue
    }
}
