package unnamed

import genesis.nebula.R

class TarotOreolImage : BannerImage {
    companion object {
        /**
         * Holds both a bundled drawable id and a built remote image path.
         */
        val RES_ID: Int = R.drawable.tarot_oreol
        val PATH: String = AwsUrlResolver.awsPathToUrl("tarot/tarot_oreol")
    }
}
