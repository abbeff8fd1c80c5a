/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards exceptions to the
 * thread's uncaught-exception pre-handler, which it finds by reflection on Thread. The reflective
 * lookup runs once, and its result, a Method or null, is cached in a volatile field.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PreHandlerExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Null means the lookup failed or found a method that was not public and static, so later
     * calls skip reflection and forward nothing.
     */
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return

        // Use a "snapshot" of the handler so that it does not change under our feet
        val current = _preHandler
        val preHandler =
            if (current !== this) current as Method? else run {
                try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").run {
                        if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) this else null
                    }
                } catch (_: Throwable) {
                    null
                }.also { _preHandler = it }
            }

        (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)
            ?.uncaughtException(Thread.currentThread(), exception)
    }
}
