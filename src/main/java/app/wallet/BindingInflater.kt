package app.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import databinding.ActivityBinding

class BindingInflater(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke() = ActivityBinding.inflate(activity.layoutInflater)
}
