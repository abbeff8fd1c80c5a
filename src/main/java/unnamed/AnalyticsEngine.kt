package unnamed

import android.app.Application

/**
 * One analytics back end: started with the application, then given the user and the events.
 */
interface AnalyticsEngine {
    fun init(context: Application)

    fun logUser(id: String)

    fun logUser(metadata: Map<String, Any?>, once: Boolean)

    fun logEvent(message: String, metadata: Map<String, Any>?)
}
