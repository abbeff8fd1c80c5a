package unnamed

object ChatPromoDialogue : BannerImage {
    override val url = AppHelpers.buildImageUrl("chat_promo_dialogue_second")
    override val iconRes = 2131231799
}
