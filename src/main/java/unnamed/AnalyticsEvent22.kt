package unnamed

sealed class AnalyticsEvent22 : AnalyticsEvent {

    /**
     * The metadata holds one entry, "context", mapped to the given string.
     */
    class RateUsPopupShown(context: String) : AnalyticsEvent22(), AnalyticsMetadataEvent {
        override val name: String = "rate_us_popup_shown"
        override val metadata = mapOf("context" to context)
    }
}
