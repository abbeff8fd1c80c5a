/*
 * Callback pair that reports either the created ConversationSummary or the failure.
 */
package unnamed

interface PostCreateCallback {
    fun onSuccess(data: ConversationSummary)
    fun onError(error: Throwable)
}
