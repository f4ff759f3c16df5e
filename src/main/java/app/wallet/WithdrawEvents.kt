package app.wallet

/** Posted when the withdraw page closes, opened from the guide (autoFinish) or not. */
class GuideWithdrawClosedEvent(val message: String)

class WithdrawClosedEvent(val message: String)

/** Posted once the withdraw page is ready, with the balance's task progress. */
class CoinValueProvider(val balance: TaskProgress?)
