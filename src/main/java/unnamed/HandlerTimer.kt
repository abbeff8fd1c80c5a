/*
 * Pairs a runnable over the given function with a handler on the constructing thread's looper, if
 * that thread has one.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class HandlerTimer(val count: Int, val limit: Int?, function: () -> Unit) {

    val handler = Looper.myLooper()?.let { Handler(it) }

    val runnable = RunnableLambda(2, this, function)
}
