/*
 * Shows plain strings as dropdown rows, each titled with its string.
 */
package app.address

import databinding.ItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dropdown.DropdownAdapter

class StringAdapter(context: Context): DropdownAdapter<String, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: String) {
        viewBinding.title.text = data
        viewBinding.root.setOnClickListener {
            // A tap passes that same string to the listener, or does nothing while no listener is
            // set.
            listItemClickListener?.onResult(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        // With attachToRoot false, the row takes layout params from parent but is not attached to
        // it here.
        return ItemBinding.inflate(LayoutInflater.from(context),parent,false)


    }


}
