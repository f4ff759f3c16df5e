package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of [owner] (the tag [data]/[key] names the work for logs). */
fun scopeOf(data: String, key: String, owner: LifecycleOwner, source: LifecycleOwner): CoroutineScope = owner.lifecycleScope
