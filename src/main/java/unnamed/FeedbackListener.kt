package unnamed

interface FeedbackListener : MainNavigator {
    /**
     * Reports stored feedback for the user; thumbUp true means positive.
     */
    fun onFeedbackSaved(userId: String, thumbUp: Boolean)
}
