/*
 * Base RecyclerView adapter that fetches each row's element itself and passes the element, not the
 * position, to bindItem and bindPayload. onCreateViewHolder gets a binding from createBinding and
 * wraps it in a ViewBindingHolder. Items live in a mutable list that is also exposed as a
 * read-only List. Each change edits items and then calls notify, so the adapter's count matches
 * the list.
 */
package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<E, VB : ViewBinding>(
    val context: Context
) : RecyclerView.Adapter<ViewBindingHolder<VB>>() {

    val items = mutableListOf<E>()

    var listItemClickListener: ValueCallback2<E>? = null
    /**
     * Read-only alias of listItemClickListener, for subclasses that attach click handlers.
     */
    val itemClickListener get() = listItemClickListener
    /**
     * Returns the same backing list, not a copy, so later additions and clears show through it.
     */
    val currentList: List<E> get() = items
    /**
     * Not read anywhere in this class; subclasses may use it for empty-state text.
     */
    var emptyText: String = ""

    fun addItem(data: E) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(viewBinding: VB, data: E)


    fun submitList(dataList: List<E>) {
        updateItems(dataList, reset = false)
    }

    fun updateItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }

        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * By default the payloads are dropped and the row falls back to a full bind.
     */
    open fun bindPayload(
        viewBinding: VB,
        data: E,
        payloads: MutableList<Any>,
    ) {
        bindItem(viewBinding, data)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) {
        // Indexes items directly, so the position must be between 0 and getItemCount minus one.
        bindItem(
            viewBinding = holder.viewBinding,
            data = items[position],
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<VB>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            bindItem(
                viewBinding = holder.viewBinding,
                data = items[position],
            )
        } else {
            bindPayload(
                viewBinding = holder.viewBinding,
                data = items[position],
                payloads = payloads,
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        val binding = createBinding(parent, viewType)

        return ViewBindingHolder(binding)
    }

    fun setOnListItemClickListener(onListItemClickListener: ValueCallback2<E>?) {
        this.listItemClickListener = onListItemClickListener
    }

    fun getItem(position: Int): E? {

        // Returns null for a position at or past the end, for example position 2 when there are
        // two items.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount() = items.size
}
