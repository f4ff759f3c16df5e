package CalleLin

import kotlinx.coroutines.flow.FlowCollector
import androidx.fragment.app.Fragment as PageFragment
import app.util.StatusBarUtils

class WindowFocusCollector(private val host: PageFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            StatusBarUtils.applyStyle(host.requireActivity(), true)
        }
    }

}
