package unnamed

import android.content.Intent

interface IntentViewer {

    /**
     * The intent may be null, so implementations must handle a missing intent.
     */
    fun handleIntent(intent: Intent?)

    fun bindCallback(bus: StartCollectorFunction)

    fun destroy()

}
