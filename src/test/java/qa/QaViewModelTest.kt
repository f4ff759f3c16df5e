package qa

import answer.data.PrebuiltDatabaseLoader
import answer.data.QuestionAnswer
import answer.data.QuestionAnswerDao
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QaViewModelTest {
    @Test
    fun aRightAnswerMovesToTheNextQuestionAndKeepsTheCount() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("qa", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        // The question table's SQL is hidden, so the questions come from here.
        PrebuiltDatabaseLoader.dao = object : QuestionAnswerDao {
            override fun findById(id: Int) = listOf(QuestionAnswer(id, "q$id", "right$id", "wrong$id"))
        }
        val model = QaViewModel(app)
        model.loadFirstItem()
        withTimeout(5_000) { assertEquals("q1", model.selectedItemState.first { it != null }!!.question) }
        model.incrementCount()
        withTimeout(5_000) { assertEquals("right2", model.selectedItemState.first { it?.id == 2 }!!.correctAnswer) }
        assertEquals(2, model.counterState.value)
        assertEquals(2, QaViewModel(app).count)
    }
}
