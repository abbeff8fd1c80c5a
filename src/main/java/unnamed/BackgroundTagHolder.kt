/*
 * Exposes a fixed URL, built once in the companion from the "background" AWS path.
 */
package unnamed

class BackgroundTagHolder : HasUrl {

    override val url: String
        get() = backgroundKey

    companion object {
        val backgroundKey = AwsUrlResolver.awsPathToUrl("background")
    }
}
