package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Sends what a topic's comment field wrote: a reply to a comment, a comment under a post, or a
 * comment under the topic; the answer (the comment as the back end keeps it) comes back on the main
 * thread.
 */
class TopicCommentInteractor : UseCaseFactory {

    lateinit var nebulatalkUseCase: RepositoryWrapper

    override fun create(params: SendMessageParams, onSuccess: TopicCommentPostResultHandler, onError: ResponseCodeAction): Disposable {
        val repository = nebulatalkUseCase.repository
        val mentions = listOfNotNull(params.userId)
        val request = when {
            params.secondaryText != null -> repository.postComment(params.secondaryText, params.buttonText, params.body)
            params.primaryText != null -> repository.postTopicComment(params.primaryText, params.buttonText, params.body, mentions)
            else -> Single.error(IllegalStateException("The comment field answers no topic"))
        }
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess(PostHolder(it)) }, { onError(it) })
    }
}
