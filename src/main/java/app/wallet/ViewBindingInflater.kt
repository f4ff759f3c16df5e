package app.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.databinding.ActivityBinding

class ViewBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityBinding.inflate(activity.layoutInflater)
    }
}
