/*
 * Declares three calls for handling Android Intent objects: setup with init, each intent through
 * handleIntent, and teardown with destroy.
 */
package unnamed

import android.content.Intent

interface ActivityIntentHandler {

    fun init()

    fun handleIntent(intent: Intent)

    fun destroy()
}
