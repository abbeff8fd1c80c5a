/*
 * Subscribes to the user repository source's request, moves delivery onto the Android main thread
 * and passes each result to the callback. An error reaches the callback as null, so the callback
 * cannot tell a failure from a null result. The returned Disposable belongs to the caller.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RxRequestFactory(val dataSource: RemoteConfig, val userRepository: UserRepository, val config: GooglePayPurchaser) : ResultSource {

    override fun subscribe(function: (Any?) -> Unit): Disposable {
        val request = userRepository.source.request()
        val combined = request.observeOn(AndroidSchedulers.mainThread())
        val observer = combined.subscribe({ result -> function(result) },
            { function(null) })
        return observer
    }
}
