package app.wallet

/** Posted on the bus after a withdrawal of the whole balance went through. */
class WithdrawSuccessEvent
