/*
 * Creates a comment from a request, reference and error handler.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface RoomAction {
    fun create(request: PostCommentRequest, reference: PostCommentReference, errorHandler: PostCommentErrorHandler): Disposable
}
