package unnamed

import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig

interface FreeMinutesOffers {

    fun isAvailable(): Boolean

    /**
     * Builds a banner item for one configured free-minutes offer in the given context.
     */
    fun getOffer(
        offer: AstrologersRelinkConfig.FreeMinOffer, context: CrosslinkContext
    ): BalanceBannerItem
}
