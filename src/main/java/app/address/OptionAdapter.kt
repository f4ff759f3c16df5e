package app.address

import databinding.ItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dropdown.DropdownAdapter

/**
 * Same row layout as ItemAdapter, but for Province; null entries render blank and still report
 * clicks.
 */
class OptionAdapter(context: Context): DropdownAdapter<Province?, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: Province?) {
        viewBinding.title.text = data?.name
        viewBinding.root.setOnClickListener {
            listItemClickListener?.onResult(data)
        }
    }

    /**
     * Parent gives layout params only; the list attaches the row.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(LayoutInflater.from(context),parent,false)


    }


}
