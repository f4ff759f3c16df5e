package app.address

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.address.DialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

class AutoDismissDialog(private val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        window?.setDimAmount(0f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val view = DialogBinding.inflate(LayoutInflater.from(context)).root
        setContentView(view)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ProcessLifecycleOwner.get().lifecycleScope.launch {
            delay(3500)
            if(!activity.isFinishing && !activity.isDestroyed){
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        val layoutParams = window?.attributes
        if (layoutParams != null) {
            layoutParams.width = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_width).toInt()
            layoutParams.height = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_height).toInt()
            layoutParams.y = context.resources.getDimension(R.dimen.viewHToolbar2).toInt()
        }
    }
}
