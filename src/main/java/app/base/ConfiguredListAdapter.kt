/*
 * Adds a nullable wallet item listener, unset by default, to the binding dialog base.
 */
package app.base

import androidx.viewbinding.ViewBinding
import app.wallet.WalletItemListener

abstract class ConfiguredListAdapter<VB : ViewBinding> : BaseBindingDialogFragment<VB>(){

    var stateHolder: WalletItemListener? = null
}
