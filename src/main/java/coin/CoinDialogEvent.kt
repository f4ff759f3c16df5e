package coin

/** Posted on the delayed queue to show the coin dialog; [shouldShow] says whether it is wanted for this user. */
class CoinDialogEvent(val shouldShow: Boolean)
