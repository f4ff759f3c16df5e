package ads.mediation

import ad.gather.config.AppContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class NativeAdRenderer {

    val freeViews: MutableList<View> = mutableListOf()

    val activeViews: MutableList<View> = mutableListOf()

    abstract fun bindNativeData(container: View?, topOnNativeData: PromoCard?)

    abstract fun getAdView(): View

    abstract fun getLayoutId(): Int

    fun render(rootView: ViewGroup, nativeData: PromoCard) {
        bindNativeData(LayoutInflater.from(AppContext.getContext()).inflate(getLayoutId(), rootView), nativeData)
    }

}
