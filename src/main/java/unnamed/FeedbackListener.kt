/*
 * Callback for saved feedback: a possibly null user id and thumb direction.
 */
package unnamed

interface FeedbackListener : BaseListener {
    fun onFeedbackSaved(userId: String?, thumbUp: Boolean)
}
