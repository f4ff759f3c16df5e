package app.address

/** The badge a home tab shows over its icon. */
enum class TabAdornment { NORMAL, HOT, NEW }
