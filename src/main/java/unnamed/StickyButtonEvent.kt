/*
 * Named events for a sticky button: the close tap carries the report type under "context"
 * metadata, and the free-trial tap carries only its name.
 */
package unnamed

sealed class StickyButtonEvent : Named {

    class StickyCloseTapEvent(context: ReportType) : StickyButtonEvent(), EventMetadata {

        override val name = "sticky_button_close_tap"

        override val metadata: Map<String, Any> = mapOf("context" to context)
    }

    class StickyFreeTrialTapEvent : StickyButtonEvent() {

        override val name = "sticky_button_free_trial_tap"
    }
}
