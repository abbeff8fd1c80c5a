package unnamed

import io.reactivex.disposables.Disposable

interface PaywallRepository : BaseContract {
    /**
     * May return null, so callers must check before use.
     */
    fun getProfile(): UserProfile?

    fun purchase(request: RequestBody2Purchase): Disposable

    fun submit(id: String, body: RequestBody2): Disposable

    fun update(id: String, body: RequestBody2): Disposable
}
