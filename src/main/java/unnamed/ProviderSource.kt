package unnamed

import io.reactivex.disposables.Disposable

/**
 * Single-method source of n82 values.
 */
interface ProviderSource {
    fun provide(): Disposable
}
