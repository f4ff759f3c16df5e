package app.wallet

import com.binioter.guideview.Component as SlotSpec
import app.text.StringDecoder
import app.databinding.BannerBinding
import android.view.LayoutInflater
import android.view.View

class BannerItemSpec : SlotSpec {
    override fun getAnchor(): Int = 0x4
    override fun getFitPosition(): Int = 0x30
    override fun getYOffset(): Int = 0xa
    override fun getXOffset(): Int = 0x0
    override fun getView(inflater: LayoutInflater): View {
        val inflate = BannerBinding.inflate(inflater)
        inflate.title.text = StringDecoder.decode(
            "",
            ""
        )
        return inflate.root
    }
}
