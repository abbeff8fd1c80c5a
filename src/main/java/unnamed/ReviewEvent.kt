package unnamed

/** Analytics events of a review after a chat. */
sealed class ReviewEvent : Named {

    /** The astrologer's name, the stars and the text of a review. */
    class Payload(val astrologerName: String, val rating: Int, val text: String?)

    /** A review that already had a text was opened. */
    object FilledInChatEvent : ReviewEvent() {
        override val name = "chat_review_filled_in_open"
    }

    class Created(payload: Payload) : ReviewEvent(), EventMetadata {
        override val name = "chat_review_created"
        override val metadata = payload.toMetadata()
    }

    class Edited(payload: Payload) : ReviewEvent(), EventMetadata {
        override val name = "chat_review_edited"
        override val metadata = payload.toMetadata()
    }
}

private fun ReviewEvent.Payload.toMetadata() =
    mapOf("astrologer_name" to astrologerName, "rating" to rating, "text" to text)
