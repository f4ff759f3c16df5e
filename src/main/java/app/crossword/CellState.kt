package app.crossword

// Where a level of the crossword strip stands against the player's position.
enum class CellState { UNANSWERED, CURRENT, ANSWERED }
