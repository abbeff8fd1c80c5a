package genesis.nebula.infrastructure.analytics.engine.type.nebula

import android.app.Application
import unnamed.AnalyticsEngine
import unnamed.AnalyticsLogger
import unnamed.NebulaApi
import unnamed.TrackerMultiplexer
import javax.inject.Provider

/**
 * The analytics engine of the app's own back end (the Nebula provider): each event goes to its
 * trackers with the app's API client, and a tracker posts the events it knows to the back end's
 * analytics event service. The engine is made when the application starts; the API client is
 * taken for each event, so it reaches the back end that the environment setting names then.
 */
class NebulaEngine(private val api: Provider<NebulaApi>, trackers: List<AnalyticsLogger>) : AnalyticsEngine {

    private val tracker = TrackerMultiplexer(trackers)

    override fun init(context: Application) = Unit

    override fun logUser(id: String) = tracker.trackScreen(id)

    override fun logUser(metadata: Map<String, Any?>, once: Boolean) = Unit

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        tracker.analyticsClient = api.get()
        tracker.trackEvent(message, metadata)
    }
}
