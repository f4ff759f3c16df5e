/*
 * Base RecyclerView adapter that keeps its rows in a mutable list and leaves inflation and binding
 * to subclasses. onCreateViewHolder asks createBinding for a binding and wraps it in an
 * ItemBindingHolder. When a row is bound, the holder's binding and the row position go to
 * bindItem, or to bindPayload when partial-update payloads arrive. Each list change edits items
 * first and then calls notify, so the row count and the list stay in step.
 */
package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ArrayListAdapter<E, VB : ViewBinding>(
    val context: Context
) : RecyclerView.Adapter<ItemBindingHolder<VB>>() {

    val items = ArrayList<E>()
    /**
     * Stored for subclasses to call from their bindings; nothing in this class invokes it.
     */
    var listItemClickListener: ValueCallback2<E>? = null

    fun addItem(data: E) {
        items.add(data)
        // After the add the index is size minus one, so the new last row is announced; a first
        // item gets index 0.
        notifyItemInserted(items.size - 1)
    }


    fun submitList(dataList: List<E>) {
        updateItems(dataList, reset = false)
    }

    /**
     * With reset false the new data is appended after the existing rows. Either way the whole list
     * is redrawn, because notifyDataSetChanged gives no range.
     */
    fun updateItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }

        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceItems(dataList: List<E>) {
        run {
            this.items.clear()
            this.items.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    /**
     * By default the payloads are ignored and a full bind is done; subclasses override this to
     * apply partial updates.
     */
    open fun bindPayload(
        viewBinding: VB,
        position: Int,
        payloads: MutableList<Any>,
    ) = bindItem(viewBinding, position)

    abstract fun bindItem(viewBinding: VB, position: Int)

    override fun onBindViewHolder(holder: ItemBindingHolder<VB>, position: Int) {
        bindItem(
            viewBinding = holder.viewBinding,
            position = position
        )
    }

    override fun onBindViewHolder(
        holder: ItemBindingHolder<VB>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            bindItem(
                viewBinding = holder.viewBinding,
                position = position
            )
        } else {
            bindPayload(
                viewBinding = holder.viewBinding,
                position = position,
                payloads = payloads,
            )
        }
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemBindingHolder<VB> {
        val binding = createBinding(parent, viewType)

        return ItemBindingHolder(binding)
    }

    fun setOnListItemClickListener(onListItemClickListener: ValueCallback2<E>?) {
        this.listItemClickListener = onListItemClickListener
    }

    fun getItem(position: Int): E? {

        // Returns null for a position at or past the end, for example position 3 when there are
        // three items.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
