package app.address

import app.ui.binding3.HomeTabBinding
import android.view.LayoutInflater
import android.view.View

class HomeTabActivity : BaseTabActivity() {

    override fun createPagerAdapter(): FunctionPagerAdapter {
        return FunctionPagerAdapter(this)
    }

    override fun isExitDialogEnabled(): Boolean = false

    override fun inflateTabView(inflater: LayoutInflater): View {
        return HomeTabBinding.inflate(inflater, null, false).root
    }
}
