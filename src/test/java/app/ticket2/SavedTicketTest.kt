package app.ticket2

import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedTicketTest {
    @Test
    fun aSavedTicketIsListedAgainByANewViewModel() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("tickets", MMKV.MULTI_PROCESS_MODE))
        assertEquals(0, TicketViewModel(app).getTickets().size)

        TicketViewModel(app).addTicket("G101", "北京南", "08:00", "上海虹桥", "12:30", 553.0, "2026-12-14 08:00", "二等座")

        val again = TicketViewModel(app)
        assertEquals(1, again.getTickets().size)
        assertEquals(1, again.getLiveTickets().value?.size)
    }
}
