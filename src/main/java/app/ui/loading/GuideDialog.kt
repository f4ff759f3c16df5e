package app.ui.loading

import D401Dt7tttt.A0kkkk98Ak_2
import D401Dt7tttt.A3470ooooAo_2
import D5255zzzzDz.A8yyyA727yy_2
import D5255zzzzDz.Af1520ffAff_2
import DDz7z413zzz.A504uuAuu7u_2
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import databinding.GuideBinding

class GuideDialog : BaseBindingDialogFragment<GuideBinding>() {
    override fun getLogTag() = StringDecoder.decode("", "")

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0.85f

    override fun isTrackingEnabled() = false

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(true)
        // Loader with an API-dependent component, then the raw animation is loaded into the image view
        val options = A3470ooooAo_2.A0268zAzzzz_2(requireContext()).apply {
            val builder = A0kkkk98Ak_2.A0268zAzzzz_2()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.A0268zAzzzz(Af1520ffAff_2.A0268zAzzzz_2())
            } else {
                builder.A0268zAzzzz(A8yyyA727yy_2.A0kk106kkkA_2())
            }
            A369ff8ffAf = builder.A504uuAuu7u()
        }.A504uuAuu7u()
        options.A0kk106kkkA(
            A504uuAuu7u_2.A0268zAzzzz_2(binding.image.context).apply {
                A0kkkk98Ak_4 = R.raw.guide_animation
                D696Dn7nnnn(binding.image)
            }.A3470ooooAo()
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuideBinding {
        return GuideBinding.inflate(inflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Drop this fragment if it is still attached, then show it again
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
