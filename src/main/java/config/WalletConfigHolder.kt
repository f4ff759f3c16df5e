package config

/** The wallet's exchange config: coins for one unit of cash (the PrePay amounts count in 1/10000 units). */
object WalletConfigHolder {
    class Rate(private val coinsPerCash: Float) {
        fun value(): Float = coinsPerCash
    }

    fun rate(): Rate = Rate(10000f)

    fun goldConfig(): Rate = rate()

    // The same rate as the screens read it (TaskRepository.getConfig().getExchangeRate()/getCoinRate())
    fun getExchangeRate(): Float = rate().value()

    fun getCoinRate(): Float = getExchangeRate()
}
