package app.coin.dialog

import display.screenWidth
import display.spToPx
import databinding.HintBinding
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

class HintFragment : BaseBindingDialogFragment<HintBinding>() {

    override fun getLogTag(): String  = StringDecoder.decode("","")

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int {
        return Gravity.CENTER_HORIZONTAL or Gravity.TOP
    }


    // Screen width minus a fixed 70 margin
    override fun getWidth(): Int {
        return (requireContext().screenWidth()-70f.spToPx(requireContext())).toInt()
    }


    override fun setupViews() {
        arguments?.getString(StringDecoder.decode("",""))?.let {
            binding.titleView.text = it
        }

        arguments?.getString(StringDecoder.decode("",""))?.let {
            binding.contentView.text = it
        }
    }


    companion object {
        fun newInstance(hintTitle:String,hintContent:String): HintFragment {
            val fragment = HintFragment()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder.decode("",""),hintTitle)
                putString(StringDecoder.decode("",""),hintContent)
            }
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HintBinding.inflate(inflater, container, false)
}
