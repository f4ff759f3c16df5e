package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.log.Logger
import app.text.StringDecoder

fun <T> T?.orDefault(predicate: T): T {
  return this ?: predicate
}

inline fun <T> LifecycleOwner.collectFlow(
  flow: Flow<T>, state: Lifecycle.State = Lifecycle.State.CREATED,
  crossinline collector: suspend (T) -> Unit,
) {
  lifecycleScope.launch {
    lifecycle.repeatOnLifecycle(state) {
      flow.collect { collector(it) }
    }
  }
}

fun LifecycleOwner.collectMultiple(vararg collectors: suspend CoroutineScope.() -> Unit) {
  lifecycleScope.launch {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
      for (collector: suspend CoroutineScope.() -> Unit in collectors) {
        launch {
          collector() // 每个flow独立并发处理事件
        }
      }
    }
  }
}

// Wraps around to the first element after the last one.
fun <T> List<T>.nextWithIndex(currentIndex: Int = 0): Pair<T, Int> {
  if (isEmpty()) {
    throw IllegalArgumentException(StringDecoder.decode("",
    ""))
  }
  val nextIndex = (currentIndex + 1) % size
  Logger.tag(StringDecoder.decode("",
  "")).log(
  StringDecoder.decode("",
  "") + nextIndex +
  StringDecoder.decode("",
  "") + get(nextIndex) +
  StringDecoder.decode("",
  "") + this +
  StringDecoder.decode("",
  "") + size
  )
  return get(nextIndex) to nextIndex
}

// Wraps around to the last element before the first one.
fun <T> List<T>.previousWithIndex(currentIndex: Int = 0): Pair<T, Int> {
  if (isEmpty()) {
    throw IllegalArgumentException(StringDecoder.decode("",
    ""))
  }
  val previousIndex = (currentIndex - 1 + size) % size
  return get(previousIndex) to previousIndex
}
