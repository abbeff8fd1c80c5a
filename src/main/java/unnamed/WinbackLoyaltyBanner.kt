package unnamed

/**
 * Banner image whose URL and placeholder come from shared companion values. These are computed
 * once, on first use of the class.
 */
class WinbackLoyaltyBanner : BannerImage {
    override val url: String get() = loyaltyUrl

    override val placeholderRes: Int get() = iconRes

    companion object {
        val loyaltyUrl: String = AwsUrlResolver.awsPathToUrl("winback_loyalty")
        val iconRes: Int = 2131232650
    }
}
