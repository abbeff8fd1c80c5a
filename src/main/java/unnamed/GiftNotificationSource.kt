/*
 * Gift notification banner; all instances share one placeholder resource and one URL, and the URL
 * is resolved once when the companion loads.
 */
package unnamed

class GiftNotificationSource : BannerImage {
    override val placeholderRes: Int get() = GiftNotificationSource.iconRes

    override val url: String get() = GiftNotificationSource.url

    companion object {
        const val iconRes: Int = 2131232501
        val url: String = AwsUrlResolver.awsPathToUrl("notification_gift")
    }
}
