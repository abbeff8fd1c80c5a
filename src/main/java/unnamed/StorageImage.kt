package unnamed

/** An image kept on the app's media host under path; reference is its URL there. */
class StorageImage(val path: String, val version: Int) {
    @JvmField
    val reference: String = AwsUrlResolver.awsPathToUrl(path)
}
