package unnamed

/**
 * Sticky button tap events. Only the close tap carries a context entry.
 */
sealed class AnalyticsEvent13 : Named {

    class StickyCloseTapEvent(context: ReportType) : AnalyticsEvent13(), EventMetadata {

        override val name = "sticky_button_close_tap"

        override val metadata: Map<String, Any> = mapOf("context" to context)
    }

    class StickyFreeTrialTapEvent : AnalyticsEvent13() {

        override val name = "sticky_button_free_trial_tap"
    }
}
