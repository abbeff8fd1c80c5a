/*
 * Error callback bound to a RequestRunner: invoke passes the throwable to onPostCommentError, with
 * the stored receiver cast to RequestRunner.
 */
package unnamed

internal class PostCommentErrorHandler(runner: RequestRunner?) :
    ReferenceAdapter(
        1,
        runner,
        RequestRunner::class.java,
        "onPostCommentError",
        "onPostCommentError(Ljava/lang/Throwable;)V",
        0
    ), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        RequestRunner.onPostCommentError(receiver as RequestRunner, p1)
    }
}
