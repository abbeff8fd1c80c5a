/*
 * Banner image whose URL is resolved from a fixed path key, plus a numeric placeholder resource.
 */
package unnamed

object ChatPromoDialogue : BannerImage {
    override val url = AwsUrlResolver.awsPathToUrl("chat_promo_dialogue_second")
    override val placeholderRes = 2131231799
}
