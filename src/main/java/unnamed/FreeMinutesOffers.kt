/*
 * Exposes free-minutes availability and maps an offer plus crosslink context to a nullable balance
 * banner.
 */
package unnamed

import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig

interface FreeMinutesOffers {

    val isAvailable: Boolean

    fun getOffer(
        freeMinOffer: AstrologersRelinkConfig.FreeMinOffer, horoscopeCrosslinkContext: AstrologerChatEvent.CrosslinkContext
    ): genesis.nebula.module.common.model.feed.BalanceBanner?
}
