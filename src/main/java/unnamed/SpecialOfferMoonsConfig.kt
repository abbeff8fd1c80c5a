package unnamed

import genesis.nebula.R

internal class SpecialOfferMoonsConfig : BannerImage {

    companion object {
        /**
         * The remote asset key and the bundled drawable share the name "special_offer_moons".
         */
        val assetKey = AwsUrlResolver.awsPathToUrl("special_offer_moons")
        val iconResId = R.drawable.special_offer_moons
    }
}
