/*
 * Abstract fragment base that fixes its view binding to ScenicSpotBinding and inflates it.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.ui.binding3.ScenicSpotBinding

abstract class BindingFragment: BaseBindingFragment<ScenicSpotBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScenicSpotBinding {
        // False leaves attaching the view to container to the fragment framework.
        return ScenicSpotBinding.inflate(inflater, container, false)
    }

}
