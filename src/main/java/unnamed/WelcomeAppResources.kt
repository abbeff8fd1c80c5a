/*
 * Banner image whose url is the welcome_app path resolved by AwsUrlResolver, with iconRes as the
 * placeholder.
 */
package unnamed

object WelcomeAppResources : BannerImage {
    val iconRes: Int = 2131232648
    val welcomeAppKey: String = AwsUrlResolver.awsPathToUrl("welcome_app")

    override val url: String get() = welcomeAppKey

    override val placeholderRes: Int get() = iconRes
}
