package unnamed

/** This image name's URL on the media host, in this device's density folder. */
fun String.buildImageUrl(): String = AwsUrlResolver.awsPathToUrl(this)
