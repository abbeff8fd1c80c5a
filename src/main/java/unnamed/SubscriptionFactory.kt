/*
 * Starts a request from a source with success and error handlers, returning its disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface SubscriptionFactory {
    fun subscribe(params: RequestSource, onSuccess: SuccessHandler, onError: ErrorHandler): Disposable
}
