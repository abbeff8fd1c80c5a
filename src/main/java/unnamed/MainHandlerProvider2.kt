/*
 * Singleton factory whose every invocation builds a new Handler bound to the main thread's Looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

object MainHandlerProvider2 : Lambda<Handler>(0), () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
