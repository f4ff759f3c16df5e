package qa

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import answer.data.QuestionAnswer as Answer
import answer.data.PrebuiltDatabaseLoader
import app.storage.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QaViewModel(application: Application) : BaseViewModel(application) {
    val limit: Int = 472

    val configState = MutableStateFlow<QaConfig?>(null)
    val counterState = MutableStateFlow(0)
    val selectedItemState = MutableStateFlow<Answer?>(null)

    private val preferenceKey = StringDecoder.decode("", "")

    var count = Preferences.getInstance().getInt(preferenceKey, 1)
        private set

    fun applyConfig(qaConfig: QaConfig) {
        configState.value = qaConfig
        counterState.value = count
    }

    fun loadFirstItem() {
        viewModelScope.launch(Dispatchers.IO) {
            val answers = PrebuiltDatabaseLoader.getInstance().getAnswers(count)
            if (answers.isNotEmpty()) {
                selectedItemState.value = answers[0]
            }
        }
    }

    fun incrementCount() {
        count += 1
        Preferences.getInstance().putInt(preferenceKey, count)
        counterState.value = count
        loadFirstItem()
    }
}
