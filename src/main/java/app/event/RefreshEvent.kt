package app.event

/** Bus event (keyed by this class name): the wallet's counts changed and screens reload them. */
class RefreshEvent
