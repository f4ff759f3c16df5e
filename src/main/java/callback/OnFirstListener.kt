package callback

interface OnFirstListener {
    fun onFirst(isFirst: Boolean)
}
