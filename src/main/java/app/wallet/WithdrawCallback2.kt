package app.wallet

/** Result of a withdrawal of one withdraw tier. */
interface WithdrawCallback2 {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)
}
