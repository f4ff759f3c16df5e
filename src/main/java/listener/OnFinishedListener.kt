package listener

/** Hears that an animation or a run has come to its end. */
fun interface OnFinishedListener {
    fun onFinished()
}
