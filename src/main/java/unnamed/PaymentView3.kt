package unnamed

/**
 * Navigation contract adding rating screen, review and close actions.
 */
interface PaymentView3 : FragmentHelperContract {

    fun openAstrologers()
    fun openChatReview(openChatReview: ReviewOpenData)
    fun close()
}
