package ads.events

/** The slot manager under the name these callers use. */
typealias AdEvents = app.ads.AdSlotManager
