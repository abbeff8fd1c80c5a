/*
 * Contract that takes a block and returns a nullable RxJava Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface SubscribeOfferService {

    fun createView(block: () -> Any?): Disposable?
}
