/*
 * Lets view models resolve string resources through the application context, without holding an
 * activity.
 */
package app.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

open class AppViewModel(application: Application) : AndroidViewModel(application) {
    fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)

    }
}
