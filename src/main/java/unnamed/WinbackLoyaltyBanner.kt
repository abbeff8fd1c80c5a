package unnamed

class WinbackLoyaltyBanner : LinkItem {
    override fun getUrl() = loyaltyUrl

    override fun getIconRes() = iconRes

    companion object {
        /**
         * Built once, on first companion access, and shared by all instances.
         */
        val loyaltyUrl: String = AwsUrlResolver.awsPathToUrl("winback_loyalty")
        val iconRes: Int = 2131232650
    }
}
