package app.text

import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.SettingsFragment
import app.base.AppViewModel as BaseViewModel
import app.base.HintDialogActivity
import databinding.ActivityMainBinding
import neo.android.ctscroge.tjb.R
import app.util.StatusBarUtils

class HomeActivity : HintDialogActivity() {

    override val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private val viewModel: BaseViewModel by viewModels()


    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }


    override fun createController(): BaseViewModel {
        return viewModel
    }

    override fun setupContent() {
        StatusBarUtils.setStatusBarColor(
            this,
            Color.WHITE,
            true
        )
        // Push the close button below the status bar
        (binding.closeButton.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.close_button_margin).toInt(),
            StatusBarUtils.getStatusBarHeight(this) + resources.getDimension(R.dimen.close_button_margin)
                .toInt(),
            0,
            0
        )
        binding.closeButton.setOnClickListener { finish() }
        supportFragmentManager.beginTransaction().add(
            R.id.main_content, SettingsFragment(),
            StringDecoder.decode("", "")
        )
            .commitAllowingStateLoss()

    }


}
