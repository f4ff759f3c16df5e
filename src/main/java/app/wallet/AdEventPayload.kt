package app.wallet

/** Posted on the bus (keyed by this class's name) when a shown ad has been reported, so the wallet refreshes. */
class AdEventPayload
