package unnamed

import genesis.nebula.R

/** The first of the chat sales screen's three banners. */
object ChatPromoDialogueFirst : BannerImage {
    override val url = AwsUrlResolver.awsPathToUrl("chat_promo_dialogue_first")
    override val placeholderRes = R.drawable.img_chat_promo_first
}
