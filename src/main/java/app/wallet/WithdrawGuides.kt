package app.wallet

import android.view.LayoutInflater
import android.view.View
import app.databinding.ItemGuideBinding
import app.databinding.PopupTipBinding
import com.binioter.guideview.Component

/** The withdraw page's first guide: a tip under the ad button. */
class FirstGuideComponent : Component {
    override fun getView(inflater: LayoutInflater): View = PopupTipBinding.inflate(inflater).root
    override fun getAnchor(): Int = 4
    override fun getFitPosition(): Int = 48
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 10
}

/** The second guide: a pointer under the first tier's withdraw button. */
class SecondGuideComponent : Component {
    override fun getView(inflater: LayoutInflater): View = ItemGuideBinding.inflate(inflater).root
    override fun getAnchor(): Int = 4
    override fun getFitPosition(): Int = 32
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 10
}
