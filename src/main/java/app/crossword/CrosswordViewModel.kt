package app.crossword

import app.util.startOfHour
import ads.session.AdClock as ServerClock
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel as BaseViewModel
import app.crossword.CellInfo as Cell
import app.crossword.room.DatabaseLoader as CrosswordDatabase
import app.storage.Preferences as PrefsManager
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CrosswordViewModel(application: Application) : BaseViewModel(application) {

    val config = MutableStateFlow<TimesInfo?>(null)

    val remaining = MutableStateFlow(0)

    val attempts = MutableStateFlow(0)

    val hint = MutableStateFlow<Pair<String, String>?>(null)

    val words = MutableStateFlow<MutableList<String>?>(null)

    val cells = MutableStateFlow<List<Cell>?>(null)

    private val initialHints = 10
    private val initialAttempts = 10

    private val remainingKey = StringDecoder.decode("", "")
    private val attemptsKey = StringDecoder.decode("", "")

    private val positionKey = StringDecoder.decode("", "")

    private val hintKey = StringDecoder.decode("", "")

    var position = PrefsManager.get().getInt(positionKey, 1)

    private val shortDelay = 300
    private val longDelay = 2500

    fun applyConfig(config: TimesInfo) {
        this@CrosswordViewModel.config.value = config
        remaining.value = PrefsManager.get().getInt((startOfHour(ServerClock.AdClock.serverTime).toString() + remainingKey), initialHints)
        attempts.value = PrefsManager.get().getInt((startOfHour(ServerClock.AdClock.serverTime).toString() + attemptsKey), initialAttempts )
    }

    fun loadPuzzle() {
        viewModelScope.launch(Dispatchers.IO) {
            // Last index of the block of ten cells that holds the current position
            val g = ((position / 10) + (if (position % 10 == 0) 0 else 1)) * 10
            cells.value = (g - 9..g).toList().map { i ->
                Cell(i, when {
                    i > position -> CellState.UNANSWERED
                    i == position -> CellState.CURRENT
                    else -> CellState.ANSWERED
                }, i % (config.value?.passTimes ?: 5) == 0)
            }

            CrosswordDatabase.idiomDao.getIdiomById(position).let {
                if (it.isNotEmpty()) {
                    hint.value = Pair(it[0].firstWord, it[0].secondWord)
                }
            }

            val wordList = mutableListOf<String>()

            for (p in (1..longDelay).shuffled().take(4)) {
                CrosswordDatabase.wordDao.getWordById(p).let {
                    if (it.isNotEmpty()) {
                        wordList.add(it[0])
                    }
                }
            }

            words.value = wordList
        }
    }

    fun moveNext() {
        position++

        remaining.value--

        PrefsManager.get().putInt((startOfHour(ServerClock.AdClock.serverTime).toString() + remainingKey), remaining.value)

        PrefsManager.get().putInt(positionKey, position)
    }

    fun resetProgress() {
        attempts.value--
        remaining.value = 10

        PrefsManager.get().putInt((startOfHour(ServerClock.AdClock.serverTime).toString() + remainingKey), remaining.value)
        PrefsManager.get().putInt((startOfHour(ServerClock.AdClock.serverTime).toString() + attemptsKey), attempts.value)
    }
}
