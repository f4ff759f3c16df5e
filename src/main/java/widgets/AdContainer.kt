package widgets

import android.content.Context
import android.util.AttributeSet
import app.tabbar.TabBar

/** The home's tab bar under the name its layout and [app.ui.binding3.MainBinding] give it. */
class AdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabBar(context, attrs)
