package unnamed

import io.reactivex.disposables.Disposable

/**
 * Single-method source of Disposable values.
 */
interface ProviderSource {
    fun provide(): Disposable
}
