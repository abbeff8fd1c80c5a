/*
 * Handles a yes-or-no answer about posting a comment: yes sends the comment through the repo's
 * member API, no reports the decline back to the repo.
 */
package unnamed

class BodyRequestHandler(
    val repo: RequestRunner<KeyboardStateHandler, MemberApi, AstrologyResponse>,
    val request: AuthTokens,
    val requestBody: String
) : BaseLambda(1), Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        if (p0) {
            // Posts the body with the request's refresh token and user id; the success and error
            // handlers both receive the repo.
            val r = this@BodyRequestHandler.repo.getMemberApi().create(
                PostCommentRequest(
                    null,
                    this@BodyRequestHandler.request.refreshToken,
                    this@BodyRequestHandler.request.userId,
                    this@BodyRequestHandler.requestBody,
                    null
                ),
                PostCommentReference(this@BodyRequestHandler.repo),
                PostCommentErrorHandler(this@BodyRequestHandler.repo)
            )
            // Keeps the returned handle in the repo's disposables; when that set is null the
            // handle is not tracked.
            this@BodyRequestHandler.repo.disposables?.add(r)
        } else {
            if (!p0) {
                this@BodyRequestHandler.repo.onPostDeclined(this@BodyRequestHandler.request, this@BodyRequestHandler.requestBody)
            }
        }
    }
}
