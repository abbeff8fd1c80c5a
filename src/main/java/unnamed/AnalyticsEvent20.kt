/*
 * Defines a closed set of named analytics events. Only LaunchEvent carries metadata: it records
 * the session count it was built with under the key session_count, while the two object events
 * carry only a fixed name.
 */
package unnamed

sealed class AnalyticsEvent20 : Named {

    class LaunchEvent(sessionCount: Int) : AnalyticsEvent20(), EventMetadata {

        override val metadata: Map<String, Any> = mapOf(
            "session_count" to sessionCount
        )

        override val name: String = "launch"
    }

    object FirstLaunchEvent : AnalyticsEvent20() {

        override val name: String = "launch_first_time"
    }

    object WebLimitedEnvironmentEvent : AnalyticsEvent20() {

        override val name: String = "web2app_limited_environment_activated"
    }
}
