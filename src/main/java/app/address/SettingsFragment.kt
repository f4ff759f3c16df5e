package app.address

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ads.privacy.DeviceInfoActivity
import app.base.BaseBindingFragment
import app.base.ConfigManager
import app.settings.SettingsViewModel
import app.text.StringDecoder
import app.address.DialogBinding
import app.toast.Toaster as Toasts
import app.webbridge.WebPageNavigator
import app.webview.WebPageActivity
import app.webview2.WebViewActivity
import app.util.setGone
import app.util.setVisible
import neo.android.ctscroge.tjb.R

class SettingsFragment : BaseBindingFragment<DialogBinding>(), View.OnClickListener {

    private val viewModel: SettingsViewModel by viewModels()

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun initViews() {
        // The remote config switch decides whether the about entry is shown
        if (ConfigManager.cachedConfig?.trainSwitch == 0){
            setGone(binding.aboutItem)
        }else if (ConfigManager.cachedConfig?.trainSwitch == 1){
            setVisible(binding.aboutItem)
        }


        binding.deviceInfoItem.setOnClickListener(this)
        binding.versionItem.setOnClickListener(this)
        binding.privacyItem.setOnClickListener(this)
        binding.userAgreementItem.setOnClickListener(this)
        binding.privacyPolicyItem.setOnClickListener(this)
        binding.aboutItem.setOnClickListener(this)

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.deviceInfoItem -> {
                startActivity(Intent(requireContext(), DeviceInfoActivity::class.java))
            }

            binding.versionItem -> {
                val version = StringDecoder.decode("", "") +
                        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
                Toasts.showToast(version)
            }

            binding.privacyItem -> {
                WebPageNavigator.openPage(requireContext())
            }

            binding.userAgreementItem -> {
                WebPageActivity.launch(requireActivity(), getString(R.string.AAggggg1483),false)
            }
            binding.privacyPolicyItem -> {
                WebPageActivity.launch(requireActivity(), getString(R.string.A8yyyA727yy),false)
            }
            binding.aboutItem -> {
                startActivity(Intent(requireActivity(), WebViewActivity::class.java))
            }

        }
    }
}
