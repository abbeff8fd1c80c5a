/*
 * Finds an offer by id, and runs the first activation step, which syncs the use case's active flag
 * with the remote offer and reports an activation only when the offer is active.
 */
package genesis.nebula.model.remoteconfig

import unnamed.AnalyticsService
import unnamed.FreeMinutesAnalytics
import unnamed.FreeMinutesUseCase
import unnamed.RemoteConfigImpl
import unnamed.RemoteConfigSource

fun ChatFreeMinOfferConfig.findOfferById(id: String) = offers.firstOrNull { it.id == id }

fun FreeMinutesUseCase.firstFreeMinutesActivation(
    config: RemoteConfigSource,
    analyticsService: AnalyticsService,
) {
    // config must be a RemoteConfigImpl, because any other source makes this cast throw
    // ClassCastException.
    val remoteConfig = config as RemoteConfigImpl
    val hasFreeMinutesOffer = remoteConfig.getChatFreeMinOffer().isFreeMinutesOfferActive
    setActive(hasFreeMinutesOffer)
    if (hasFreeMinutesOffer) {
        val freeMinutesAnalytics = FreeMinutesAnalytics
        // The reported activation number is the current activationCount plus one, sent together
        // with the number of configured offers.
        freeMinutesAnalytics.sendActivation(
            analyticsService,
            activationCount() + 1,
            remoteConfig.getChatFreeMinOffer().offers.size
        )
    }
}
