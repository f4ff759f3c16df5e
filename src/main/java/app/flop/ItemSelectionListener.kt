package app.flop

interface ItemSelectionListener {
    fun onItemSelected(index: Int)
}
