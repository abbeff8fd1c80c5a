/*
 * Defines analytics events for the info page, each with a fixed event name and a string-keyed
 * metadata map. Every event takes a Screen whose key fills event_name. The circle-tap event also
 * reports the Friends content mode as context, and the button-tap event reports the tapped link
 * type under link_to.
 */
package unnamed

sealed class InfPageEvent : Named {

    class InfPageScreenOpenEvent(screen: Screen) : InfPageEvent(), EventMetadata {
        override val name: String = "inf_page_screen_open"
        override val metadata = mapOf(
            "event_name" to screen.key,
        )
    }

    class InfPageCircleTapEvent(screen: Screen) : InfPageEvent(), EventMetadata {
        override val name: String = "inf_page_circle_tap"
        override val metadata = mapOf(
            "context" to ContentMode.Friends.key,
            "event_name" to screen.key,
        )
    }

    class InfPageDiscoverScrolledEvent(screen: Screen) : InfPageEvent(), EventMetadata {
        override val name: String = "inf_page_discover_screen_scrolled"
        override val metadata = mapOf(
            "event_name" to screen.key,
        )
    }

    class InfPageButtonTapEvent(screen: Screen, linkType: LinkType) : InfPageEvent(), EventMetadata {
        override val name: String = "inf_page_button_tap"
        /**
         * linkedMapOf keeps insertion order, so event_name is iterated before link_to.
         */
        override val metadata = linkedMapOf(
            "event_name" to screen.key,
            "link_to" to linkType.key,
        )

        enum class LinkType(val key: String) {
            RemoteSpecialOffer("expert_guidance"),
            CompatibilityPage("compatibility_page"),
            PushNotificationsPage("push_notifications_page"),
            SmuleExtraPage("smule_external_page"),
        }
    }

    /**
     * Screen has one entry, so event_name is always nebula_birthday for now.
     */
    enum class Screen(val key: String) {
        BDay("nebula_birthday"),
    }
}
