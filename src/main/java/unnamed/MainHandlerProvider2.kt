package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerProvider2 : LambdaBase(0), () -> Handler {
    /**
     * Creates a new Handler on each call, and every one is bound to the main looper.
     */
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
