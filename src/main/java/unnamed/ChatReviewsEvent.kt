package unnamed

/** The chat reviews screen's analytics events. */
sealed class ChatReviewsEvent : Named {
    object ScreenOpen : ChatReviewsEvent() {
        override val name: String = "chat_reviews_screen_open"
    }
}
