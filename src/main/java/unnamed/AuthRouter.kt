package unnamed

import io.reactivex.disposables.Disposable

/**
 * authenticate returns its Disposable so the caller can keep hold of it.
 */
interface AuthRouter {
    fun navigateBack()
    fun authenticate(settings: ConfigOptions, handler: ConfigLoadedHandler): Disposable
    fun getSessionState(): ItemLabel
}
