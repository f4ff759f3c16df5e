package app.wallet

interface WithdrawItemListener {
    fun onItemSelected(withdrawItemData: WithdrawItem)

}
