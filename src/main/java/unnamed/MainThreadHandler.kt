/*
 * Builds Handlers on a Looper that post asynchronous messages, which Android does not hold behind
 * synchronization barriers. On API 28 and up it calls Handler.createAsync by reflection. Below
 * that it uses Handler's (Looper, Callback, boolean) constructor, or a plain Handler if that
 * constructor is absent.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

class MainThreadHandler {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any throwable while building the main-looper handler, such as a reflection failure,
         * leaves this null instead of failing class initialization.
         */
        private val delayedDispatcher: eh4? = try {
            dh4(createMainHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                createAsyncMethod.invoke(null, looper) as Handler
            } else {
                val constructor = try {
                    // Looper, Callback, async
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    // hidden constructor missing: fall back to a plain handler
                    return Handler(looper)
                }
                constructor.newInstance(
                    looper, null, true
                )
            }
        }
    }
}
