package app.wallet

import app.databinding.PopupTipBinding
import com.binioter.guideview.Component as SlotSpec
import android.view.LayoutInflater
import android.view.View

class DialogLayoutProvider : SlotSpec {
    override fun getView(inflater: LayoutInflater): View {
        val binding = PopupTipBinding.inflate(inflater)
        return binding.root
    }


    override fun getFitPosition(): Int = 32


    override fun getAnchor(): Int = 2


    override fun getXOffset(): Int = 0


    override fun getYOffset(): Int = -30
}
