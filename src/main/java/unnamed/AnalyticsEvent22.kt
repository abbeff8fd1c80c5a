/*
 * Sealed analytics event family; the one event here records a rate-us popup display, with its
 * context string as metadata.
 */
package unnamed

sealed class AnalyticsEvent22 : Named {

    class RateUsPopupShown(context: String) : AnalyticsEvent22(), EventMetadata {
        override val name: String = "rate_us_popup_shown"
        override val metadata = mapOf("context" to context)
    }
}
