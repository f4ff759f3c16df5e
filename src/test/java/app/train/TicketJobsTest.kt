package app.train

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.net.RpcClientHolder
import app.databinding.RoutePointBinding
import app.ticket.SeatListAdapter
import app.ticket2.TicketViewModel
import app.webview2.FlightDetailActivity
import app.webview2.TicketDetailActivity
import app.webview2.TrainResultActivity
import backend.BackendStandIn
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ticket screens' jobs. Their extras go under hidden (blank) keys, so each screen is given its one value there.
 * The list that opens the ticket and flight screens (TravelListActivity) dies on start in this build: its station
 * asset's name and line separator are hidden, and the empty text's line splits into two parts where it reads three.
 */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {
    private val backend = BackendStandIn.start().also { System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, it.url()) }

    @After
    fun stop() = backend.stop()

    private fun <T : Activity> open(type: Class<T>, extra: Serializable, laidOut: Boolean = true): T = Robolectric.buildActivity(
        type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("", extra)).run { if (laidOut) setup() else create().start().resume() }.get()

    @Test
    fun aBookedSeatIsSavedAndSeenAgain() {
        val seat = SeatInfo("二等座", 553.0, "有", 120)
        val train = TrainInfo("08:00", "12:30", "G101", "北京南", "上海虹桥", "04:30", "553", mutableListOf(seat))
        // A seat row's colours are hidden (Color.parseColor("") throws on binding it): the list is not laid out, and its
        // book button's call is made here.
        val seats = open(TicketDetailActivity::class.java, train, laidOut = false).binding.recyclerView.adapter as SeatListAdapter
        assertEquals(listOf(seat), seats.items)
        seats.listItemClickListener!!.onItemClick(seat)
        val again = open(TicketDetailActivity::class.java, train, laidOut = false).createController() as TicketViewModel
        // The ticket's fields are stored under one hidden (blank) name: what comes back in each is the last written, the seat class.
        assertEquals("二等座", again.getLiveTickets().value!!.single().seatLevel)
    }

    @Test
    fun aFlightDetailShowsTheFlight() {
        val flight = FlightInfo("A320", "CA", "国航", "SHA", "SHA", "2026-12-15", "虹桥", "10:20", "PEK", "PEK",
            "2026-12-15", "首都", "08:10", "2h10m", "CA1501", 1230, 980, 0)
        val detail = open(FlightDetailActivity::class.java, flight).binding
        assertEquals(listOf("CA1501", "国航", "PEK 首都", "SHA 虹桥", "10:20"),
            listOf(detail.flightNo, detail.airline, detail.departure, detail.arrival, detail.arrivalTime).map { it.text.toString() })
    }

    @Test
    fun aTimetableQueryIsKeptOnceInTheHistory() {
        val stops = listOf(TrainSchedule("北京南", "08:00", "08:00", "00:00", "北京南", "上海虹桥"),
            TrainSchedule("上海虹桥", "12:30", "12:30", "04:30", "北京南", "上海虹桥"))
        repeat(2) {
            val screen = open(TrainResultActivity::class.java, "G101")
            // The timetable requests' parameter names are hidden, so the stand-in can't tell them apart: the stops are handed in.
            screen.createController().historyFlow.value = stops
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
        }
        val history = open(TrainResultActivity::class.java, "G101").createController().loadHistory()!!
        assertEquals(listOf("G101" to "北京南"), history.map { it.trainNumber to it.startStation })
    }

    @Test
    fun aStopShowsItsOwnDepartureAndArrivalTimes() {
        val screen = open(TrainResultActivity::class.java, "G101")
        screen.createController().historyFlow.value = listOf(TrainSchedule("北京南", "08:00", "----", "----"),
            TrainSchedule("上海虹桥", "----", "12:30", "04:30"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 720, 1280) }
        val first = RoutePointBinding.bind(list.getChildAt(0))
        assertEquals(listOf("08:00", "----"), listOf(first.startTimeText, first.arriveTimeText).map { it.text.toString() })
    }

    @Test
    fun theDateStripIsTheSameFifteenDaysWhenTheListScreenIsBuiltAgain() {
        val model = app.ticket2.TicketViewModel2(RuntimeEnvironment.getApplication())
        model.buildDateList()
        assertEquals(15, model.buildDateList().size)
    }
}
