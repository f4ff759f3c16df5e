package app.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import databinding.RewardCenterBinding

internal class ViewBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    @Override
    override fun invoke(): ViewBinding {
        return RewardCenterBinding.inflate(activity.layoutInflater)
    }
}
