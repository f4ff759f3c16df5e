package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs the server-to-server bidding calls off the main thread, and the SDK calls back on it. */
object S2SThreadUtils {
    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic fun execute(task: Runnable) = executor.execute(task)
    @JvmStatic fun <T> submit(task: Callable<T>): Future<T> = executor.submit(task)
    @JvmStatic fun post(task: Runnable) { main.post(task) }
    @JvmStatic fun runOnMainThread(task: Runnable) = if (Looper.myLooper() == Looper.getMainLooper()) task.run() else post(task)
    @JvmStatic fun runOnUiThread(task: Runnable) = runOnMainThread(task)
}
