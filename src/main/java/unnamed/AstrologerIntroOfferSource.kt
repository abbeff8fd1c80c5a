/*
 * Holds one nullable current offer state that callers read and replace, and exposes Single streams
 * for refresh and events.
 */
package unnamed

import io.reactivex.Single

interface AstrologerIntroOfferSource {
    fun getCurrentState(): AstrologerIntroOffer?

    fun setCurrentState(screenState: AstrologerIntroOffer)
    fun getRefreshFlow(): Single<Unit>
    fun getEvents(): Single<*>
}
