/*
 * Defines tarot analytics events, each with a fixed name and a metadata map. Both tap events
 * record whether the description is free, and the card tap also records the card name. The
 * description open and scroll events record only the card name.
 */
package unnamed

sealed class TarotAnalyticsEvent : Named {

    class TarotButtonTapEvent(isDescriptionFree: Boolean) : TarotAnalyticsEvent(), EventMetadata {
        override val name: String = "tarot_button_tap"
        /**
         * The flag goes into the map as a Boolean, not as text.
         */
        override val metadata = mapOf(
            "is_description_free" to isDescriptionFree,
        )
    }

    class TarotCardTapEvent(isDescriptionFree: Boolean, cardName: String) : TarotAnalyticsEvent(), EventMetadata {
        override val name: String = "tarot_card_tap"
        override val metadata = mapOf(
            "is_description_free" to isDescriptionFree,
            "card_name" to cardName,
        )
    }

    class TarotDescriptionOpenEvent(cardName: String) : TarotAnalyticsEvent(), EventMetadata {
        override val name: String = "tarot_description_open_success"
        override val metadata = mapOf(
            "card_name" to cardName,
        )
    }

    class TarotDescriptionScrollEvent(cardName: String) : TarotAnalyticsEvent(), EventMetadata {
        override val name: String = "tarot_description_scroll_success"
        override val metadata = mapOf(
            "card_name" to cardName,
        )
    }
}
