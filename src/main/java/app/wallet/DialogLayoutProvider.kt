package app.wallet

import app.databinding.PopupTipBinding
import com.binioter.guideview.Component as SlotSpec
import android.view.LayoutInflater
import android.view.View

class DialogLayoutProvider : SlotSpec {
    override fun createView(inflater: LayoutInflater): View {
        val binding = PopupTipBinding.inflate(inflater)
        return binding.root
    }


    override fun getRadius(): Int = 32


    override fun getShape(): Int = 2


    override fun getXOffset(): Int = 0


    override fun getYOffset(): Int = -30
}
