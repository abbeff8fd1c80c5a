/*
 * Supplies banner image data: a URL resolved once from an AWS path, and a drawable placeholder.
 */
package unnamed

import genesis.nebula.R

class TarotOreolImage : BannerImage {
    override val url: String get() = PATH
    override val placeholderRes: Int get() = RES_ID

    companion object {
        val RES_ID: Int = R.drawable.tarot_oreol
        val PATH: String = AwsUrlResolver.awsPathToUrl("tarot/tarot_oreol")
    }
}
