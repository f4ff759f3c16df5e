/*
 * Shows nullable CityAreas entries as dropdown rows: createBinding inflates each row, and bindItem
 * fills in the name and sends taps to listItemClickListener.
 */
package app.address

import databinding.ItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dropdown.DropdownAdapter

class ItemAdapter(context: Context): DropdownAdapter<CityAreas?, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: CityAreas?) {
        // A null entry leaves the title blank, but a tap still passes null on.
        viewBinding.title.text = data?.name
        viewBinding.root.setOnClickListener {
            listItemClickListener?.onResult(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(LayoutInflater.from(context),parent,false)


    }


}
