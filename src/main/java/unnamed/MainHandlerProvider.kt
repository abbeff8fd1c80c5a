/*
 * Each call creates a new Handler bound to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
