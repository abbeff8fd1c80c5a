/*
 * Handles a deleted post for a PostDetailPresenter. It posts the id as a sticky UuidHolder event,
 * then hides progress on the presenter's view, which must be a ChatScreen or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PostDeletedHandler(presenter: PostDetailPresenter) :
    FunctionReferenceImpl(1, presenter, PostDetailPresenter::class.java, "onPostDeletedSuccess", "onPostDeletedSuccess(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(postId: String) {
        val presenter = receiver as PostDetailPresenter
        StickyEventBus.postEvent(UuidHolder(postId))
        (presenter.view as ChatScreen).hideProgress()
    }
}
