package app.solnerel.ui

import android.app.Application
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import app.json.JsonSerializer
import kotlinx.coroutines.flow.MutableStateFlow

class NoviceAwardViewModel(application: Application) : BaseViewModel(application) {
    val tasks = MutableStateFlow<List<MusicItem>?>(null)

    fun loadTasks() {
        tasks.value = parseItemList(
            JsonSerializer.loadAssetText(getApplication(),
                StringDecoder.decode("", "")
            ).toString(Charsets.UTF_8)
        )?.ylist?.filterNotNull()
    }
}
