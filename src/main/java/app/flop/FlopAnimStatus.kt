package app.flop

// A card's turn in the flop sequence: at rest, next to wobble, wobbling/turning, or to be turned by itself.
enum class FlopAnimStatus { STILLNESS, STANDBY, RUNNING, FLOP }
