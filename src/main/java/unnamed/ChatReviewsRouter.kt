/*
 * Navigation contract for opening astrologers or a chat review, and closing.
 */
package unnamed

interface ChatReviewsRouter : FragmentHelperContract {

    fun openAstrologers()
    fun openChatReview(openChatReview: ReviewOpenData)
    fun close()
}
