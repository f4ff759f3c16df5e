package app.dropdown

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.base.BaseListAdapter

abstract class DropdownAdapter<DataType, VB : ViewBinding>(context: Context) : BaseListAdapter<DataType, VB>(context){

    // Item lookup that skips over the selected entry
    fun getItemSkippingSelected(position: Int): DataType{
        return if(position >= selectedIndex && selectedIndex != -1) items[position+1] else items[position]
    }

    fun adjustPosition(position: Int): Int{
        return if(position >= selectedIndex && selectedIndex != -1) position+1 else position
    }

    fun getItemAt(position: Int): DataType?{
        return if(items.isEmpty() || position < 0)return null else items[position]
    }

    private var selectedIndex = -1
    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(index: Int){
        selectedIndex = index
        notifyDataSetChanged()
    }

}
