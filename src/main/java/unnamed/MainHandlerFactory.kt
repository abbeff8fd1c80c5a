package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Each call creates a new Handler that posts to the main thread's looper.
 */
public object MainHandlerFactory : LambdaBase(0), Function0<Handler> {
    public override operator fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
