/*
 * Single-method callback that hands over a FragmentActivity; as a fun interface it can be written
 * as a Kotlin lambda.
 */
package app.base

import androidx.fragment.app.FragmentActivity

fun interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
