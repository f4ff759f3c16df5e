package app.util

import android.view.View

fun View.setGone() { visibility = View.GONE }
fun View.setVisible() { visibility = View.VISIBLE }
fun View.setInvisible() { visibility = View.INVISIBLE }
fun View.gone() = setGone()
fun View.visible() = setVisible()
fun View.invisible() = setInvisible()
fun View.hideView() = setGone()
fun View.showView() = setVisible()
fun View.makeVisible() = setVisible()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()
@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()
@JvmName("showViewOf")
fun showView(view: View) = view.setVisible()
