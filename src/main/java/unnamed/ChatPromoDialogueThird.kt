/*
 * Supplies a banner image as a URL resolved from a storage path, with a drawable placeholder.
 */
package unnamed

import genesis.nebula.R

object ChatPromoDialogueThird : BannerImage {

    override val url = AwsUrlResolver.awsPathToUrl("chat_promo_dialogue_third")

    override val placeholderRes = R.drawable.attach_empty
}
