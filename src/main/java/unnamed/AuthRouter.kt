package unnamed

import io.reactivex.disposables.Disposable

/**
 * authenticate returns its Disposable so the caller can keep hold of it.
 */
interface AuthRouter {
    fun authenticate(settings: AstrologersRequest, handler: ConfigLoadedHandler): Disposable
    fun getSessionState(): AstrologerIntroOffer?
}
