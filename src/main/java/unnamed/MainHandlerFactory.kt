/*
 * Creates a new Handler on the main looper on each call, so posted work runs on the UI thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

public object MainHandlerFactory : Lambda<Handler>(0), Function0<Handler> {
    public override operator fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
