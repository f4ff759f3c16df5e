package app.solnerel.ui

data class MusicItemList(
    val ylist: List<MusicItem?>?,
){}
