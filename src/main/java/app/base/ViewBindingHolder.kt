/*
 * View holder that keeps a view binding and uses its root as the row view.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingHolder<VB : ViewBinding>(
    val viewBinding: VB
): RecyclerView.ViewHolder(viewBinding.root)
