package unnamed

/**
 * The guides tab's analytics events.
 */
sealed class GuidesEvent : Named {

    /**
     * The guides tab was shown.
     */
    object Open : GuidesEvent() {
        override val name = "guides_screen_open"
    }
}
