package app.navigation

/** What the ticket screens look for: trains or flights, by the name passed between them. */
enum class TrainType(val travelName: String) {
    TRAIN("train"),
    AIRCRAFT("aircraft");

    companion object {
        /** True for flights (airport cities, the flight list), false for trains. */
        fun isValid(name: String?) = name == AIRCRAFT.travelName
    }
}
