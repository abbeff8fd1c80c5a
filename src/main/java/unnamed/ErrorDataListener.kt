/*
 * Receives a page of chat reviews, or the error raised instead.
 */
package unnamed

interface ErrorDataListener {
    fun onData(data: ChatReviewsPage)
    fun onError(error: Throwable)
}
