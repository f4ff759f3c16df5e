package app.wallet

import com.binioter.guideview.Component as SlotSpec
import app.databinding.CardBinding
import android.view.LayoutInflater
import android.view.View

class CardItemSpec : SlotSpec {
    override fun getAnchor(): Int = 0x5
    override fun getFitPosition(): Int = 0x20
    override fun getYOffset(): Int = 0x0
    override fun getXOffset(): Int = 0x0
    override fun getView(inflater: LayoutInflater): View
        = CardBinding.inflate(inflater).root
}
