/*
 * Single-method factory that starts work for a session string with success and error handlers and
 * returns a Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

fun interface SessionFactory {

    fun create(
        session: String,
        successHandler: OfferDetailsSuccessHandler,
        errorHandler: AstrologerOfferErrorHandler,
    ): Disposable
}
