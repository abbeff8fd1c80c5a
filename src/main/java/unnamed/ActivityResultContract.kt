/*
 * Base for turning a typed input into an Intent and a returned result code and Intent back into a
 * typed output.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I : Any?, O: Any?> {

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun createIntent(context: ComponentActivity, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(val value: T)
}
