/*
 * Starts a one-shot load and returns its Disposable. With no user id, only SharedCallable runs.
 * Otherwise chats are fetched, chained and inspected through lambdas bound to this loader, then
 * mapped on the main thread with an error fallback.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ReactiveLoader(
    val chatProvider: UserInteractor,
    val newLoadingItemProvider: AnalyticsService,
    val existingLoadingItemProvider: TimeSource,
    val responseMapper: ResponseMapper
) : ProviderSource {
    override fun provide(): Disposable {
        val single: Single<*> = if (chatProvider.getUserId() == null) {
            Single.fromCallable(SharedCallable(7))
        } else {
            val chats = chatProvider.astrologerChatRepository.getChats()
            val chained = chats.flatMap(LambdaFunction(14, ChatsLoadedLambda(this)))
            val followUp = chained.doOnSuccess(LambdaAdapter(8, ChatsResultLambda(this)))
            val observed = followUp.observeOn(AndroidSchedulers.mainThread())
            val mapped = observed.map(LambdaMapper(1, ChatsMapLambda))
            // Errors anywhere above become the fallback value, so they never reach the subscribe
            // below, which has no error handler.
            mapped.onErrorReturn(SharedFunction(27))
        }
        // No callbacks are attached: the result is dropped, and the returned Disposable is the
        // only way to cancel.
        return single.subscribe()
    }
}
