package unnamed

class GiftNotificationSource : LinkItem {
    override fun getIconRes(): Int = GiftNotificationSource.iconRes

    override fun getUrl(): String = GiftNotificationSource.url

    companion object {
        /**
         * Fixed resource id. The url is built once, when the companion is initialised.
         */
        const val iconRes: Int = 2131232501
        val url: String = AwsUrlResolver.awsPathToUrl("notification_gift")
    }
}
