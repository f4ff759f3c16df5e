package app.address

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.webview2.PoiSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputActivityTest {
    private val controller = Robolectric.buildActivity(InputActivity::class.java).create()
    private val screen = controller.get()

    // The region asset's name is hidden (blank here), so the screen gets the provinces in its model as the asset would give them.
    private fun open() {
        ViewModelProvider(screen)[PoiSearchViewModel::class.java].poiPages.value = listOf(
            Province("浙江", listOf(CityAreas("杭州", listOf("西湖区")))),
            Province("江苏", listOf(CityAreas("南京", listOf("玄武区", "鼓楼区")), CityAreas("苏州", null))),
        )
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickingAProvinceOffersItsCitiesAndSearchesThePickedCity() {
        open()
        assertEquals("浙江", screen.binding.provinceDropdown.text.toString())
        val row = screen.photoAdapter.onCreateViewHolder(FrameLayout(screen), 0)
        screen.photoAdapter.onBindViewHolder(row, 1)
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("江苏", screen.binding.provinceDropdown.text.toString())
        assertEquals(listOf("南京", "苏州"), screen.itemAdapter.items.map { it?.name })
        assertEquals("南京", screen.binding.areaDropdown.text.toString())
        assertEquals("玄武区", screen.binding.tagDropdown.text.toString())

        screen.binding.searchButton.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PoiSearchActivity::class.java.name, next.component!!.className)
        assertEquals("南京", next.getStringExtra(""))
    }

    @Test
    fun noCityMeansNoSearch() {
        open()
        screen.binding.areaDropdown.text = ""
        screen.binding.searchButton.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
