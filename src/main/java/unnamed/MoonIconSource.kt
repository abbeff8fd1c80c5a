/*
 * A fixed banner image: the url is built once for img_moon_elements, and the placeholder is a
 * fixed resource id.
 */
package unnamed

object MoonIconSource : BannerImage {

    @JvmField
    val imageRes: Int = 2131232318

    @JvmField
    val imageName: String = AwsUrlResolver.awsPathToUrl("img_moon_elements")

    override val url: String get() = imageName

    override val placeholderRes: Int get() = imageRes
}
