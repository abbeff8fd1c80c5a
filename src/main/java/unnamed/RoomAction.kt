package unnamed

/**
 * Implementations receive the request, its reference and a handler for failures.
 */
interface RoomAction {
    fun create(request: PostCommentRequest, reference: PostCommentReference, errorHandler: PostCommentErrorHandler): n82<*>
}
