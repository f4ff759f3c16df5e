package app.launch2

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding3.SplashBinding

internal class InflateBindingLambda(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding = SplashBinding.inflate(activity.layoutInflater)
}
