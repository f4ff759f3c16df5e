package app.wallet

/** Result of a withdrawal of one withdraw tier. */
interface WithdrawCallback2 {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)

    /** The result with the server's message, where the request had no tier at hand. */
    fun onResult(withdrawErrorCode: WithdrawErrorCode, message: String) {}
}
